/*
 * Loads the full article for the news item passed in the navigation arguments. Until the load
 * succeeds, the title, date and image come from that list item. Afterwards both fields hold the
 * article, and the content, pictures, video and share URL become available. The success notifies
 * every property, which the fragment turns into an adapter refresh.
 */
package net.zenvevik.nextstar.ui.news;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;
import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.models.NewsArticle;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.models.VideoInfo;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;

public class NewsArticleViewModel extends DataViewModel {
    private NewsItem newsItem;
    private NewsArticle newsArticle;
    private FacebookHelper facebookHelper;

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        // The arguments must hold a news item, since its ID drives loadData.
        newsItem = arguments.getParcelable(NavArgs.ARG_NEWS_ITEM);
        loadData();
    }

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        // share calls this helper, so the data context must be set before sharing.
        facebookHelper = dataContext.getFacebookHelper();
    }

    @Override
    protected void loadData() {
        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.getNewsArticleTask(newsItem.getId()),
                new ErrorHandlingCallbacks<NewsArticle>() {
            @Override
            protected void onTaskSuccessful(ApiTask<NewsArticle> task) {
                newsArticle = task.getResponseData();
                // A NewsArticle is also a NewsItem, so from here the item getters read the full
                // article.
                newsItem = newsArticle;
                setDataLoaded(true);
                notifyPropertyChange(BR._all);
            }
        });
    }

    public void share(Activity activity, String shareUrl) {
        facebookHelper.share(activity, shareUrl);
    }

    /**
     * Null until the article has loaded.
     */
    public String getShareUrl() {
        return newsArticle != null ? newsArticle.getShareUrl() : null;
    }

    public String getImageUrl() {
        return newsItem.getImageUrl();
    }

    public String getArticleTitle() {
        return newsItem.getTitle();
    }

    public String getArticleContent() {
        return isDataLoaded() ? newsArticle.getContent() : null;
    }

    public NewsItem getNewsItem() {
        return isDataLoaded() ? newsArticle : null;
    }

    public Date getArticleDate() {
        return newsItem.getDate();
    }

    /**
     * Unlike hasVideo, this does not check isDataLoaded and reads the article directly, so callers
     * must check loading first, as the adapter does.
     */
    public boolean hasPictures() {
        return newsArticle.getPictures() != null && newsArticle.getPictures().size() > 0;
    }

    public List<PictureItem> getPictures() {
        return newsArticle.getPictures();
    }

    public boolean hasVideo() {
        return isDataLoaded() && newsArticle.getVideo() != null;
    }

    public boolean hasYoutubeVideo() {
        return hasVideo() && newsArticle.getVideo().getVideoType() == VideoInfo.TYPE_YOUTUBE;
    }

    /**
     * Reads the article directly, so it is only valid after loading.
     */
    public VideoInfo getVideoInfo() {
        return newsArticle.getVideo();
    }
}
