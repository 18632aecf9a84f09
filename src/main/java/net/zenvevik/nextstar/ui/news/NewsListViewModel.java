/*
 * Loads news items five per page, either all news or only the items for the tag in the navigation
 * arguments. loadData restarts at page 1 and replaces the list. loadNextPage then fetches the
 * following pages and appends them until an empty page marks the end. currentPage, maxPage and the
 * scroll-loading flag are shared by these methods and each request's callbacks.
 */
package net.zenvevik.nextstar.ui.news;

import android.os.Bundle;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;

public class NewsListViewModel extends DataViewModel {
    public static final int NEWS_PER_PAGE = 5;

    private List<NewsItem> newsItems;
    private String tag;
    /**
     * maxPage stays -1 while the last page is unknown, and after an empty page it equals that
     * page's number.
     */
    private int currentPage = 1, maxPage = -1;


    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        if (arguments != null) {
            tag = arguments.getString(NavArgs.ARG_TAG);
        }
        // Arguments that arrive after a load update the tag but do not reload the list.
        if (!isDataLoaded()) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        currentPage = 1;
        maxPage = -1;
        setDataLoaded(false);

        ErrorHandlingCallbacks callbacks = new ErrorHandlingCallbacks<List<NewsItem>>() {
            @Override
            protected void onTaskSuccessful(ApiTask<List<NewsItem>> task) {
                newsItems = task.getResponseData();
                setDataLoaded(true);
                notifyPropertyChange(BR._all);
            }
        };

        if (tag != null) {
            taskHandler.performAsync(xFactorApi.getTaggedNewsTask(tag, 1, NEWS_PER_PAGE),
                    callbacks);
        } else {
            taskHandler.performAsync(xFactorApi.getNewsTask(1, NEWS_PER_PAGE), callbacks);
        }
    }

    public void loadNextPage() {
        // TaskHandler ignores a task whose tag is still running, so no page is moved on while a
        // load of this model is under way, nor before a first page has loaded to add to.
        if (taskHandler.hasTasks() || !isDataLoaded()) return;
        // If pages 1 and 2 are full and page 3 is empty, maxPage becomes 3 while currentPage is 3,
        // so later calls stop here.
        if (maxPage == -1 || currentPage != maxPage) {
            // The page is advanced before the request so the callbacks read the page that was
            // asked for.
            currentPage++;
            setScrollLoading(true);
            ErrorHandlingCallbacks callbacks = new ErrorHandlingCallbacks<List<NewsItem>>() {
                @Override
                protected void onTaskSuccessful(ApiTask<List<NewsItem>> task) {
                    setScrollLoading(false);
                    if (task.getResponseData() != null && task.getResponseData().size() > 0) {
                        // Appends to the list that loadData set, so loadNextPage needs a first
                        // load and is guarded by isDataLoaded.
                        newsItems.addAll(task.getResponseData());
                    } else {
                        maxPage = currentPage;
                    }
                    notifyPropertyChange(BR._all);
                }

                @Override
                public void onTaskComplete(ApiTask<List<NewsItem>> task) {
                    super.onTaskComplete(task);
                    // A page that failed is asked for again on the next scroll.
                    if (!task.isSuccess()) {
                        currentPage--;
                        setScrollLoading(false);
                    }
                }
            };
            if (tag != null) {
                taskHandler.performAsync(xFactorApi.getTaggedNewsTask(tag, currentPage, NEWS_PER_PAGE),
                        callbacks);
            } else {
                taskHandler.performAsync(xFactorApi.getNewsTask(currentPage, NEWS_PER_PAGE), callbacks);
            }
        }
    }

    @Bindable
    public List<NewsItem> getNewsItems() {
        return newsItems;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending list or page loads when the model is destroyed.
        taskHandler.clear();
    }
}
