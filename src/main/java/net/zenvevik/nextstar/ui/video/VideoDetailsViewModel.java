/*
 * Holds the state behind the video details screen: the list item the screen was opened with, and
 * the full details fetched for it. New arguments replace the item and start loadData. loadData
 * clears the loaded flag, fetches details by the item's id, then stores them, replaces the item
 * with them, marks data loaded and refreshes all bindings. Getters backed by the item work from
 * the start, while description, share URL, date and the YouTube check give null or false until the
 * fetch succeeds. Sharing goes through the Facebook helper taken from the data context.
 */
package net.zenvevik.nextstar.ui.video;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.models.VideoDetails;
import net.zenvevik.nextstar.models.VideoInfo;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;

public class VideoDetailsViewModel extends DataViewModel {

    private FacebookHelper facebookHelper;

    private VideoItem videoItem;
    private VideoDetails videoDetails;

    @Override
    public void onNewArguments(Bundle args) {
        super.onNewArguments(args);
        // The item must be present under ARG_VIDEO_ITEM, because loadData reads its id straight
        // away.
        videoItem = args.getParcelable(NavArgs.ARG_VIDEO_ITEM);
        loadData();
    }

    @Override
    protected void loadData() {
        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.getVideosDetailsTask(videoItem.getId()),
                new ErrorHandlingCallbacks<VideoDetails>() {
                    @Override
                    protected void onTaskSuccessful(ApiTask<VideoDetails> task) {
                        videoDetails = task.getResponseData();
                        // VideoDetails is assignable to VideoItem, so after this the id, title and
                        // image getters read the fetched values.
                        videoItem = videoDetails;
                        setDataLoaded(true);
                        // _all refreshes every binding, including the getters that returned null
                        // during loading.
                        notifyPropertyChange(BR._all);
                    }
                });
    }

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        // share uses this helper, so a data context has to be set before share is called.
        facebookHelper = dataContext.getFacebookHelper();
    }

    public void share(Activity activity, String url) {
        facebookHelper.share(activity, url);
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public long getVideoId() {
        return videoItem.getId();
    }

    public String getImageUrl() {
        return videoItem.getImageUrl();
    }

    public String getVideoTitle() {
        return videoItem.getTitle();
    }

    public String getVideoDescription() {
        // Before loading completes, videoDetails has not been assigned, so null is returned
        // instead.
        return isDataLoaded() ? videoDetails.getDescription() : null;
    }

    public String getShareUrl() {
        return isDataLoaded() ? videoDetails.getShareUrl() : null;
    }

    public Date getVideoDate() {
        return isDataLoaded() ? videoDetails.getDate() : null;
    }

    public VideoInfo getVideoInfo() {
        // No loaded check is made here; it reads videoDetails directly, and the fragment's
        // playVideo reaches it only once data is loaded.
        return videoDetails.getVideo();
    }

    public boolean isYoutubeVideo() {
        // The isDataLoaded check short-circuits before videoDetails is touched.
        return isDataLoaded() && videoDetails.getVideo().getVideoType() == VideoInfo.TYPE_YOUTUBE;
    }

}
