/*
 * Exercises the video section through the UI under Robolectric: paging the list, the details
 * screen with its Facebook and menu shares, and handing YouTube videos to an external app. It also
 * covers the floating player through play, pause, fullscreen, mini mode, background and close.
 * openVideo drives the drawer, list and details in that order, and playable registers a file with
 * ShadowMediaPlayer so the shadow player can prepare it. Waits use idleUntil, with an extra idle
 * of the main looper where posted UI work must run before asserting.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.drawerTo;
import static net.zenvevik.nextstar.TestApp.findText;
import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.list;
import static net.zenvevik.nextstar.TestApp.shown;
import static net.zenvevik.nextstar.TestApp.startMain;
import static net.zenvevik.nextstar.TestApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.widget.ShareDialog;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.ui.player.PlayerFragment;
import net.zenvevik.nextstar.ui.video.VideoDetailsFragment;
import net.zenvevik.nextstar.ui.video.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Goes to the video list, waits for its first 8 rows, taps the given row and waits until the
     * details view model has loaded; the final looper idle runs UI updates posted after loading,
     * so callers see a filled screen. index must be below 8.
     */
    private static VideoDetailsFragment openVideo(MainActivity main, int index) {
        drawerTo(main, "Video");
        idleUntil(() -> shown(main) instanceof VideoListFragment && list(main).getAdapter().getItemCount() == 8);
        tapRow(list(main), index);
        idleUntil(() -> shown(main) instanceof VideoDetailsFragment
                && ((VideoDetailsFragment) shown(main)).getViewModel().isDataLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    private static void playable(int video) {
        // The media URL is the test server's base URL with the API path swapped for the file path,
        // so video 1 maps to …/videos/video-1.mp4. MediaInfo(120000, 500) gives a duration of
        // 120000 ms and a preparation delay of 500 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.server.getBaseUrl()
                .replace("/api/apps/nextstar/", "/videos/video-" + video + ".mp4")), new ShadowMediaPlayer.MediaInfo(120000, 500));
    }

    @Test public void theVideoListPagesAndOpensADetailsScreenThatShares() throws Exception {
        MainActivity main = startMain(new Intent());
        drawerTo(main, "Video");
        idleUntil(() -> shown(main) instanceof VideoListFragment && list(main).getAdapter().getItemCount() == 8);
        RecyclerView videos = list(main);
        // Row 7 is the last row of the first page of 8.
        TestApp.row(videos, 7);
        // The failed page is asked for again on the next scroll.
        TestApp.scrollToEndPastAFailedPage(videos, ((VideoListFragment) shown(main)).getViewModel());
        // 10 rows means the page asked for again added 2 more.
        idleUntil(() -> videos.getAdapter().getItemCount() == 10);

        // Row 0 opens the details whose title and description are checked below.
        VideoDetailsFragment details = openVideo(main, 0);
        View screen = details.getView();
        assertTrue(findText(screen, "Video 1: momente din culise") != null);
        assertTrue(findText(screen, "Momentele video 1 din emisiunea de sambata.") != null);
        // The Facebook share and the share menu item must carry the same video URL; the menu item
        // starts an activity whose EXTRA_TEXT holds it.
        findText(screen, "Distribuie pe Facebook").performClick();
        idleUntil(() -> ShareDialog.getLastShared() != null
                && "https://nextstar.example/video/108".equals(ShareDialog.getLastShared().getContentUrl().toString()));
        shadowOf(main).clickMenuItem(R.id.menu_item_share);
        assertEquals("https://nextstar.example/video/108", shadowOf(main).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void aYouTubeVideoOpensTheYouTubeApp() {
        MainActivity main = startMain(new Intent());
        // Row 1 is a YouTube video, so a tap starts an ACTION_VIEW intent with a vnd.youtube URI
        // instead of the in-app player.
        VideoDetailsFragment details = openVideo(main, 1);
        assertTrue(details.getViewModel().isYoutubeVideo());
        details.videoClicked.onClick(null);
        Intent youtube = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("vnd.youtube:dQw4w9WgXcQ", youtube.getDataString());

        // With the server gone, a tap on a video whose details never came does nothing.
        TestApp.server.stop();
        main.onBackPressed();
        // More than 2 rows must be present before row 2 can be tapped.
        idleUntil(() -> shown(main) instanceof VideoListFragment && list(main).getAdapter().getItemCount() > 2);
        tapRow(list(main), 2);
        // Only the fragment type is awaited, since with the server stopped the details never load.
        idleUntil(() -> shown(main) instanceof VideoDetailsFragment);
        ((VideoDetailsFragment) shown(main)).videoClicked.onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any posted work run, so false here means the tap started no playback.
        assertFalse(main.getPlayerController().isVideoPlaying(null));
    }

    @Test public void theFloatingPlayerPlaysPausesGoesFullscreenShrinksAndCloses() {
        // Registers video 1 before startup so the shadow player knows its duration and delay when
        // playback begins.
        playable(1);
        MainActivity main = startMain(new Intent());
        VideoDetailsFragment details = openVideo(main, 0);
        PlayerFragment player = (PlayerFragment) main.getPlayerController();
        View playerView = main.findViewById(R.id.floating_container);

        details.videoClicked.onClick(null);
        // Loading is true right after the tap while the 500 ms preparation delay is pending;
        // playing starts once the looper has run past it.
        assertTrue(player.isLoading());
        idleUntil(player::isPlaying);
        assertFalse(player.isLoading());
        View controls = playerView.findViewById(R.id.controls_container);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // After 4 seconds of looper time the controls have hidden themselves while playback goes
        // on; the time text reads 02:00, the 120000 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(player.isPlaying());
        assertEquals("02:00", ((TextView) playerView.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(controls.getVisibility() != View.VISIBLE);

        // The pause button toggles: the first click pauses, the second resumes.
        playerView.findViewById(R.id.btn_pause).performClick();
        assertFalse(player.isPlaying());
        playerView.findViewById(R.id.btn_pause).performClick();
        assertTrue(player.isPlaying());

        // Fullscreen asks for landscape, hides the action bar and sets the fullscreen system UI
        // flag; back undoes each of these and also stops playback.
        player.toggleFullscreenListener.onClick(null);
        assertTrue(player.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        assertFalse(main.getSupportActionBar().isShowing());
        View decor = main.getWindow().getDecorView();
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        main.onBackPressed();
        assertFalse(player.isFullscreen());
        assertFalse(player.isPlaying());
        assertTrue(main.getSupportActionBar().isShowing());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());

        // Leaving the video shrinks the player; tapping the mini player leads back.
        playerView.findViewById(R.id.btn_pause).performClick();
        // The tap above restarted the playback that back had stopped; leaving for another drawer
        // section shrinks the player, and its click listener reopens the details with the player
        // expanded.
        drawerTo(main, "Știri");
        idleUntil(() -> !player.isExpanded() && !(shown(main) instanceof VideoDetailsFragment));
        player.videoClickListener.onClick(null);
        idleUntil(() -> shown(main) instanceof VideoDetailsFragment && player.isExpanded());

        // The app going to the background pauses, coming back resumes.
        TestApp.mainController.pause().stop();
        // Playback was on before this, so not playing here comes from the lifecycle pause and stop
        // that mainController drives.
        assertFalse(player.isPlaying());
        TestApp.mainController.restart().start().resume();
        assertTrue(player.isPlaying());

        // Closing hides the player and stops playback.
        player.closeListener.onClick(null);
        assertFalse(player.isPlayerVisible());
        assertFalse(player.isPlaying());
    }
}
