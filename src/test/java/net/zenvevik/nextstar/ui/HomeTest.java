/*
 * Starts the app's main screen against the content server that TestApp starts, then acts the way a
 * user would, tapping home rows, drawer entries, the login header and notices. After each act the
 * test waits with idleUntil for the shown fragment's class or a list's item count. Shared helpers
 * in TestApp find rows by layout, tap them and follow the fragment container. Some tests also stop
 * and restart the server, or switch the active network off, to reach the offline and cached
 * states.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.drawerTo;
import static net.zenvevik.nextstar.TestApp.findText;
import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.list;
import static net.zenvevik.nextstar.TestApp.rowOf;
import static net.zenvevik.nextstar.TestApp.shown;
import static net.zenvevik.nextstar.TestApp.startMain;
import static net.zenvevik.nextstar.TestApp.tap;
import static net.zenvevik.nextstar.TestApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.App;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.ui.albums.AlbumListFragment;
import net.zenvevik.nextstar.ui.home.HomeFragment;
import net.zenvevik.nextstar.ui.home.HomeViewModel;
import net.zenvevik.nextstar.ui.news.NewsArticleFragment;
import net.zenvevik.nextstar.ui.news.NewsListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.pictures.PictureListFragment;
import net.zenvevik.nextstar.ui.player.PlayerFragment;
import net.zenvevik.nextstar.ui.video.VideoDetailsFragment;
import net.zenvevik.nextstar.ui.video.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling after back lets the fragment transaction run, so the next check sees the screen that
     * back brought up.
     */
    private static void back(MainActivity main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void eachSectionOfHomeOpensItsScreen() {
        MainActivity main = startMain(new Intent());
        // Pairs each home row layout with the fragment that tapping its first row must show; rowOf
        // gives the first position of that layout.
        Object[][] rows = {
                {R.layout.item_video, VideoDetailsFragment.class},
                {R.layout.item_album, PictureListFragment.class},
                {R.layout.item_news, NewsArticleFragment.class},
                {R.layout.item_home_videos_header, VideoListFragment.class},
                {R.layout.item_home_pictures_header, AlbumListFragment.class},
                {R.layout.item_home_news_header, NewsListFragment.class},
        };
        for (Object[] row : rows) {
            // The list is looked up again from the shown fragment on every pass, so no view held
            // from before a back navigation is used.
            int position = rowOf(list(main), (int) row[0]);
            tapRow(list(main), position);
            idleUntil(() -> ((Class<?>) row[1]).isInstance(shown(main)));
            back(main);
            // Waits for home again before the next row, so rowOf searches home's list and not the
            // last opened screen's list.
            idleUntil(() -> shown(main) instanceof HomeFragment);
        }
        // The participant strip is a list nested inside its own home row; tapping the strip's
        // third child must open the profile with id 3.
        RecyclerView strip = list(main).findViewHolderForAdapterPosition(
                rowOf(list(main), R.layout.item_home_participant_list)).itemView.findViewById(R.id.recycler);
        tap(strip.getChildAt(2));
        idleUntil(() -> shown(main) instanceof ParticipantProfileFragment
                && ((ParticipantProfileFragment) shown(main)).getViewModel().getId() == 3);
    }

    @Test public void theLiveBannerPlaysTheStreamAndTheContentMakesRoomForThePlayer() {
        // Registers the live stream's address, the server's base URL with the API path swapped for
        // the video path, with a duration of 600000 ms and no preparation delay, so the shadow
        // player can prepare it and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.server.getBaseUrl().replace("/api/apps/nextstar/", "/videos/live.mp4")),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        MainActivity main = startMain(new Intent());
        tapRow(list(main), rowOf(list(main), R.layout.item_home_banner));
        PlayerFragment player = (PlayerFragment) main.getPlayerController();
        idleUntil(() -> player.isPlaying());
        assertEquals(HomeViewModel.LIVE_VIDEO_GUID, player.getVideoInfo().getGuid());
        assertTrue(player.isVideoPlaying(((HomeFragment) shown(main)).getViewModel().getLiveVideoInfo()));

        // While the player is expanded, content sits one video height lower; after collapse, the
        // list's top padding changes by the difference, e.g. padding P becomes P - expanded +
        // collapsed.
        int expanded = main.getResources().getDimensionPixelSize(R.dimen.video_height);
        int collapsed = main.getResources().getDimensionPixelSize(R.dimen.video_height_collapsed);
        int padding = list(main).getPaddingTop();
        assertEquals(expanded, main.getFragmentContentOffset());
        main.getPlayerController().collapse();
        assertEquals(collapsed, main.getFragmentContentOffset());
        assertEquals(padding - expanded + collapsed, list(main).getPaddingTop());
    }

    @Test public void theDrawerMenuOpensEachDestinationAndBackClosesItFirst() {
        MainActivity main = startMain(new Intent());
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        View menu = main.findViewById(R.id.menu_container);
        // Titles and screens are parallel arrays; home comes last, so the list tapped after the
        // loop is home's.
        String[] titles = {"Video", "Galerii foto", "Știri", "Juriu", "Concurenți", "Mesaje", "Setări", "Acasă"};
        Class<?>[] screens = {VideoListFragment.class, AlbumListFragment.class, NewsListFragment.class,
                net.zenvevik.nextstar.ui.jury.JuryListFragment.class, net.zenvevik.nextstar.ui.participants.ParticipantListFragment.class,
                net.zenvevik.nextstar.ui.messages.MessagesFragment.class, net.zenvevik.nextstar.ui.settings.SettingsFragment.class,
                HomeFragment.class};
        for (int i = 0; i < titles.length; i++) {
            // Opening without animation shows the menu at once; its closing after the tap does
            // animate, so drawUntil draws frames until it is shut.
            drawer.openDrawer(GravityCompat.START, false);
            TextView row = findText(menu, titles[i]);
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Class<?> screen = screens[i];
            idleUntil(() -> screen.isInstance(shown(main)));
            // The tapped menu row must be marked selected as the current destination.
            assertTrue(row.isSelected());
            TestApp.drawUntil(main, () -> !drawer.isDrawerOpen(GravityCompat.START));
        }
        // Drawer navigation must leave no back stack entries behind.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        tapRow(list(main), rowOf(list(main), R.layout.item_news));
        idleUntil(() -> shown(main) instanceof NewsArticleFragment);
        // With the drawer open, the first back must only close it and leave the article shown; the
        // second back returns home.
        drawer.openDrawer(GravityCompat.START, false);
        back(main);
        TestApp.drawUntil(main, () -> !drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(shown(main) instanceof NewsArticleFragment);
        back(main);
        idleUntil(() -> shown(main) instanceof HomeFragment);
    }

    @Test public void loggingInFromTheMenuShowsTheUser() {
        MainActivity main = startMain(new Intent());
        View menu = main.findViewById(R.id.menu_container);
        // The login text's parent is the header switcher; child 0 is the logged-out face and child
        // 1 the user's.
        ViewSwitcher header = (ViewSwitcher) findText(menu, "Conectează-te cu Facebook").getParent();
        assertEquals(0, header.getDisplayedChild());

        findText(menu, "Conectează-te cu Facebook").performClick();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // The consent dialog's neutral button goes on with the login; the header then switches to
        // child 1 showing the user's name.
        consent.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> header.getDisplayedChild() == 1);
        assertTrue(findText(menu, "Ana Popescu") != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test public void noConnectionShowsItsNoticeAndRetryReloads() throws Exception {
        MainActivity main = startMain(new Intent());
        // The port is kept so a new server can listen on it and the base URL the app already holds
        // stays valid.
        int port = Uri.parse(TestApp.server.getBaseUrl()).getPort();
        TestApp.server.stop();
        drawerTo(main, "Știri");
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof NoConnectionFragment);

        // A new server with its default data; it is a separate object from TestApp.server, which
        // is why it is stopped at the end of this test.
        ContentServer back = new ContentServer();
        back.start(port);
        View overlay = main.findViewById(R.id.overlay_container);
        tap(findText(overlay, "Reîncearcă"));
        // Retry must remove the overlay and reload the news list, which with the default data has
        // 5 items.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.overlay_container) == null
                && list(main).getAdapter().getItemCount() == 5);
        back.stop();
    }

    @Test public void eachScreenIsTracked() {
        MainActivity main = startMain(new Intent());
        drawerTo(main, "Video");
        idleUntil(() -> shown(main) instanceof VideoListFragment);
        java.util.List<String> screens = new java.util.ArrayList<>();
        // Collects each tracker hit's screen name under the key "&cd"; after opening home and then
        // the video list there must be at least two, home among them, and the first hit's "&t"
        // must be "screenview".
        for (Map<String, String> hit : App.getTracker(app).getHits()) {
            screens.add(hit.get("&cd"));
        }
        assertTrue(screens.toString(), screens.contains("Home"));
        assertEquals("screenview", App.getTracker(app).getHits().get(0).get("&t"));
        assertTrue(screens.size() >= 2);
    }

    @Test public void aStaleCachedAnswerShowsTheCachedNoticeAndTappingItReloads() throws Exception {
        MainActivity main = startMain(new Intent());
        drawerTo(main, "Știri");
        idleUntil(() -> shown(main) instanceof NewsListFragment && list(main).getAdapter().getItemCount() == 5);
        // The answers stay fresh for 20 s; past that, offline, the cache still answers, marked stale.
        Thread.sleep(21000);
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see itself offline, so the reload below has to come
        // from the stale cache.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Going home and back to the news builds the news screen again, so it loads again while
        // offline.
        drawerTo(main, "Acasă");
        drawerTo(main, "Știri");
        idleUntil(() -> shown(main) instanceof NewsListFragment && list(main).getAdapter().getItemCount() == 5);
        View notice = shown(main).getView().findViewById(R.id.notif_cached_response);
        idleUntil(() -> notice.getVisibility() == View.VISIBLE);
        assertTrue(((net.zenvevik.nextstar.ui.DataViewModel) ((NewsListFragment) shown(main)).getViewModel()).getCacheDate() != null);
        // The notice's first child is its text, which must begin with the cached-data wording.
        assertTrue(((TextView) ((android.view.ViewGroup) notice).getChildAt(0)).getText().toString().startsWith("Date offline din"));

        // With the network restored, tapping the notice reloads, and a fresh answer hides it.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        notice.performClick();
        idleUntil(() -> notice.getVisibility() == View.GONE);
    }
}
