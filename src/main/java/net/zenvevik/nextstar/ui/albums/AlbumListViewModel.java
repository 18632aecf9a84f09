/*
 * Loads albums a page of four at a time: loadData fetches page 1 and replaces the list, and
 * loadNextPage appends the following pages until one comes back empty. Both notify all properties
 * on success, which the fragment turns into an adapter refresh.
 */
package net.zenvevik.nextstar.ui.albums;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.ui.DataViewModel;

public class AlbumListViewModel extends DataViewModel {

    public static final int ALBUMS_PER_PAGE = 4;

    private List<AlbumItem> albums;
    private int currentPage = 1;
    /**
     * -1 means the last page is not yet known; it becomes the number of the first page that
     * returns no albums.
     */
    private int maxPage = -1;

    @Override
    public void onAttach() {
        super.onAttach();
        // Reattaching keeps data already loaded instead of fetching it again.
        if (!isDataLoaded()) loadData();
    }

    @Override
    protected void loadData() {
        currentPage = 1;
        maxPage = -1;

        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.getAlbumsTask(currentPage, ALBUMS_PER_PAGE),
                new ErrorHandlingCallbacks<List<AlbumItem>>() {
            @Override
            protected void onTaskSuccessful(ApiTask<List<AlbumItem>> task) {
                albums = task.getResponseData();
                setDataLoaded(true);
                notifyPropertyChange(BR._all);
            }
        });
    }

    public void loadNextPage() {
        // TaskHandler ignores a task whose tag is still running, so no page is moved on while a
        // load of this model is under way, nor before a first page has loaded to add to.
        if (taskHandler.hasTasks() || !isDataLoaded()) return;
        // Example: pages 1 and 2 full and page 3 empty set maxPage to 3 with currentPage at 3, so
        // every later call stops here.
        if (maxPage != -1 && currentPage == maxPage) return;
        ++currentPage;
        setScrollLoading(true);
        taskHandler.performAsync(xFactorApi.getAlbumsTask(currentPage, ALBUMS_PER_PAGE),
                new ErrorHandlingCallbacks<List<AlbumItem>>() {
            @Override
            protected void onTaskSuccessful(ApiTask<List<AlbumItem>> task) {
                setScrollLoading(false);
                if (task.getResponseData() != null && task.getResponseData().size() > 0) {
                    albums.addAll(task.getResponseData());
                } else {
                    maxPage = currentPage;
                }
                notifyPropertyChange(BR._all);
            }

            @Override
            public void onTaskComplete(ApiTask<List<AlbumItem>> task) {
                super.onTaskComplete(task);
                // A page that failed is asked for again on the next scroll.
                if (!task.isSuccess()) {
                    // Rolls back the increment so currentPage is again the last page loaded, and
                    // clears the scroll-loading state that the success path clears itself.
                    currentPage--;
                    setScrollLoading(false);
                }
            }
        });
    }

    @Bindable
    public List<AlbumItem> getAlbums() {
        return albums;
    }

    public boolean hasAlbums() {
        return albums != null && albums.size() > 0;
    }
}
