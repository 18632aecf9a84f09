/*
 * Loads videos for the list screen one page at a time, VIDEOS_PER_PAGE per page. On attach, the
 * first page is fetched if nothing is loaded yet; loadData resets paging and replaces the list.
 * loadNextPage then appends later pages to that same list. The first empty page fixes maxPage so
 * no further requests go out, and a failed page rolls currentPage back so it is retried.
 */
package net.zenvevik.nextstar.ui.video;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.ui.DataViewModel;

public class VideoListViewModel extends DataViewModel {

    public static final int VIDEOS_PER_PAGE = 8;

    /**
     * The page most recently requested; loadData puts it back to 1.
     */
    private int currentPage = 1;
    /**
     * -1 while the last page is unknown; afterwards, the first page number that came back empty.
     */
    private int maxPage = -1;

    /**
     * Null until the first page arrives; later pages are added to this same list in place.
     */
    private List<VideoItem> videos;

    @Override
    public void onAttach() {
        super.onAttach();
        // Avoids refetching when the model is attached again with data already loaded.
        if (!isDataLoaded()) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        currentPage = 1;
        maxPage = -1;
        setDataLoaded(false);
        // Always page 1, matching the reset of currentPage above.
        taskHandler.performAsync(xFactorApi.getVideosTask(1, VIDEOS_PER_PAGE),
                new ErrorHandlingCallbacks<List<VideoItem>>() {
                    @Override
                    protected void onTaskSuccessful(ApiTask<List<VideoItem>> task) {
                        videos = task.getResponseData();
                        setDataLoaded(true);
                        notifyPropertyChange(BR._all);
                    }
                });
    }

    public void loadNextPage() {
        // TaskHandler ignores a task whose tag is still running, so no page is moved on while a
        // load of this model is under way, nor before a first page has loaded to add to.
        if (taskHandler.hasTasks() || !isDataLoaded()) return;
        // Example: pages 1 to 3 have loaded and page 4 comes back empty, so maxPage becomes 4,
        // which equals currentPage, and later scrolls send nothing. currentPage is raised before
        // the request so the callbacks know which page they are handling.
        if (maxPage == -1 || currentPage != maxPage) {
            currentPage++;
            // Cleared again both on success and on failure below.
            setScrollLoading(true);
            taskHandler.performAsync(xFactorApi.getVideosTask(currentPage, VIDEOS_PER_PAGE),
                    new ErrorHandlingCallbacks<List<VideoItem>>() {
                        @Override
                        protected void onTaskSuccessful(ApiTask<List<VideoItem>> task) {
                            setScrollLoading(false);
                            // A null or empty page is taken as the end of the list.
                            if (task.getResponseData() != null && task.getResponseData().size() > 0) {
                                videos.addAll(task.getResponseData());
                            } else {
                                maxPage = currentPage;
                            }
                            notifyPropertyChange(BR._all);
                        }

                        @Override
                        public void onTaskComplete(ApiTask<List<VideoItem>> task) {
                            super.onTaskComplete(task);
                            // A page that failed is asked for again on the next scroll.
                            if (!task.isSuccess()) {
                                // Undoes the earlier increment; for example, a failed page 3
                                // leaves currentPage at 2, so the next call asks for 3 again.
                                currentPage--;
                                setScrollLoading(false);
                            }
                        }
                    });
        }
    }

    @Bindable
    public List<VideoItem> getVideos() {
        // Null until the first page has loaded.
        return videos;
    }

}
