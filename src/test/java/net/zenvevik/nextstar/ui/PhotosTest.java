/*
 * Robolectric tests of the photo albums: paging and reload of the album list, opening pictures
 * from it or from an album's picture list in the full-screen gallery, and an empty album. The
 * album list counts rows, not albums, so paging steps in rows, and a second page takes the count
 * from 28 to 35. The gallery is reached both by tapping rows and directly through the activity's
 * navigation service with a built NavSpec.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.drawerTo;
import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.list;
import static net.zenvevik.nextstar.TestApp.rowOf;
import static net.zenvevik.nextstar.TestApp.shown;
import static net.zenvevik.nextstar.TestApp.startMain;
import static net.zenvevik.nextstar.TestApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.events.ReloadDataEvent;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.ui.albums.AlbumListFragment;
import net.zenvevik.nextstar.ui.pictures.PictureGalleryFragment;
import net.zenvevik.nextstar.ui.pictures.PictureListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    private static void openAlbums(MainActivity main) {
        drawerTo(main, "Galerii foto");
        // Four albums a page, each a title row and six of its pictures.
        idleUntil(() -> shown(main) instanceof AlbumListFragment && list(main).getAdapter().getItemCount() == 28);
    }

    @Test public void theAlbumsPageReloadAndOpenTheirPicturesAndGallery() throws Exception {
        MainActivity main = startMain(new Intent());
        openAlbums(main);
        RecyclerView albums = list(main);
        // Position 27 is the last row of the first page.
        TestApp.row(albums, 27);
        AlbumListFragment screen = shown(main);
        // The failed page is asked for again on the next scroll.
        TestApp.scrollToEndPastAFailedPage(albums, screen.getViewModel());
        // 35 rows are the first page's 28 plus 7 from the second page: one album's title row and
        // its six pictures.
        idleUntil(() -> albums.getAdapter().getItemCount() == 35);

        // Once the empty third page has ended the paging, a reload shows the first page again.
        screen.getViewModel().loadNextPage();
        // This load must end before the reload event, so the reload starts from a finished paging
        // state.
        idleUntil(() -> !screen.getViewModel().isScrollLoading());
        TestApp.dataContext().getEventBus().post(new ReloadDataEvent());
        idleUntil(() -> screen.getViewModel().isDataLoaded() && albums.getAdapter().getItemCount() >= 28);

        // Row 3 is the third picture of the first album, whose row 0 is its title, so the gallery
        // opens at index 2.
        tapRow(albums, 3);
        idleUntil(() -> shown(main) instanceof PictureGalleryFragment);
        ViewPager pager = shown(main).getView().findViewById(R.id.pager_gallery);
        idleUntil(() -> pager.getCurrentItem() == 2);
        assertFalse(main.getSupportActionBar().isShowing());
        // The pager moves to item 3 directly without idling; back then returns to the album list.
        pager.setCurrentItem(3);
        assertEquals(3, pager.getCurrentItem());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        idleUntil(() -> shown(main) instanceof AlbumListFragment && list(main).getAdapter().getItemCount() > 0);
        // Tapping an album title row opens that album's picture list of 7 rows; tapping row 5
        // there must open the gallery at index 5, so list and pager positions match one to one.
        tapRow(list(main), rowOf(list(main), R.layout.item_album_header));
        idleUntil(() -> shown(main) instanceof PictureListFragment && list(main).getAdapter().getItemCount() == 7);
        tapRow(list(main), 5);
        idleUntil(() -> shown(main) instanceof PictureGalleryFragment
                && ((ViewPager) shown(main).getView().findViewById(R.id.pager_gallery)).getCurrentItem() == 5);
    }

    @Test public void anEmptyAlbumSaysSoAndGoesBack() {
        MainActivity main = startMain(new Intent());
        openAlbums(main);
        // An album with an empty picture list is sent straight to the gallery path; the gallery
        // then shows a toast and returns to the album list.
        main.getNavigationService().navigateTo(NavSpec.create("PATH_GALLERY")
                .putParcelable("ARG_ALBUM_ITEM", new AlbumItem(1, "Gol", null, null, new ArrayList<>())));
        idleUntil(() -> "Nu exista poze in acest album".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> shown(main) instanceof AlbumListFragment);
    }
}
