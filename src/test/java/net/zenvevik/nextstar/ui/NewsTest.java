/*
 * Robolectric tests of the news list and of a single article. They cover paging at the list end,
 * no paging after a failed first load until a reload event, and an article's body, video, share
 * actions and picture rows. Each test starts MainActivity against TestApp's server and waits on
 * the shown fragment and adapter counts; the first page holds 5 rows and paging adds 2. The
 * article test registers a media file with ShadowMediaPlayer before starting, so the player can
 * reach a playing state.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.drawerTo;
import static net.zenvevik.nextstar.TestApp.findText;
import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.list;
import static net.zenvevik.nextstar.TestApp.rowOf;
import static net.zenvevik.nextstar.TestApp.shown;
import static net.zenvevik.nextstar.TestApp.startMain;
import static net.zenvevik.nextstar.TestApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.share.widget.ShareDialog;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.events.ReloadDataEvent;
import net.zenvevik.nextstar.ui.news.NewsArticleFragment;
import net.zenvevik.nextstar.ui.news.NewsListFragment;
import net.zenvevik.nextstar.ui.news.NewsListViewModel;
import net.zenvevik.nextstar.ui.pictures.PictureGalleryFragment;
import net.zenvevik.nextstar.ui.player.PlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test public void theNewsListPagesAtItsEndAndOpensAnArticle() {
        MainActivity main = startMain(new Intent());
        drawerTo(main, "Știri");
        idleUntil(() -> shown(main) instanceof NewsListFragment && list(main).getAdapter().getItemCount() == 5);
        RecyclerView news = list(main);
        TestApp.row(news, 0);
        assertTrue(findText(news, "Stirea 1 din gala live") != null);

        // Scrolled to the end: the next page comes, and the spinner goes once it has.
        news.scrollBy(0, 100000);
        news.scrollBy(0, 100000);
        // Seven rows are the first page's 5 plus a page of 2.
        idleUntil(() -> news.getAdapter().getItemCount() == 7);
        View spinner = shown(main).getView().findViewById(R.id.progress_bar);
        idleUntil(() -> spinner.getVisibility() == View.GONE);

        // Row 6 is the last row, from the second page; its article's share URL must end in 107.
        tapRow(news, 6);
        idleUntil(() -> shown(main) instanceof NewsArticleFragment
                && ((NewsArticleFragment) shown(main)).getViewModel().getShareUrl() != null);
        assertEquals("https://nextstar.example/stiri/107", ((NewsArticleFragment) shown(main)).getViewModel().getShareUrl());
    }

    @Test public void noPageIsAskedForAfterTheFirstFailedUntilItLoads() throws Exception {
        MainActivity main = startMain(new Intent());
        // The port is kept so the server can start again at the base URL the app already uses.
        int port = android.net.Uri.parse(TestApp.server.getBaseUrl()).getPort();
        TestApp.server.stop();
        drawerTo(main, "Știri");
        idleUntil(() -> shown(main) instanceof NewsListFragment
                && main.getSupportFragmentManager().findFragmentByTag("TAG_NO_CONNECTION") != null);
        NewsListViewModel news = ((NewsListFragment) shown(main)).getViewModel();
        TestApp.server.start(port);
        // After the failed first load, paging must stay off even with the server back:
        // loadNextPage leaves isScrollLoading false.
        news.loadNextPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(news.isScrollLoading());
        // A ReloadDataEvent on the shared event bus restarts loading, after which the first page's
        // 5 rows appear.
        TestApp.dataContext().getEventBus().post(new ReloadDataEvent());
        idleUntil(() -> list(main).getAdapter().getItemCount() == 5);
    }

    @Test public void anArticleShowsItsBodyPlaysItsVideoOpensItsPicturesAndShares() {
        // The video URL is the API base with its API path replaced by the video path; MediaInfo
        // gives a 60000 ms duration and no preparation delay, so playback can start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.server.getBaseUrl().replace("/api/apps/nextstar/", "/videos/news-1.mp4")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = startMain(new Intent());
        RecyclerView home = list(main);
        // rowOf gives the position of the row with the news layout on home, and tapping it opens
        // that article.
        tapRow(home, rowOf(home, R.layout.item_news));
        idleUntil(() -> shown(main) instanceof NewsArticleFragment && list(main).getAdapter().getItemCount() > 3);
        RecyclerView article = list(main);
        View body = TestApp.row(article, rowOf(article, R.layout.item_news_content));
        // Passes if the whole text is found as one string or the body's first TextView starts with
        // its first sentence, whichever way the paragraphs are laid out.
        assertTrue(findText(body, "Textul complet al stirii 1.\n\nConcurentii s-au pregatit toata saptamana.") != null
                || ((TextView) ((android.view.ViewGroup) body).getChildAt(0)).getText().toString().startsWith("Textul complet al stirii 1."));

        // Tapping the header row starts the article's video in the activity's player, whose title
        // must match the article.
        tapRow(article, rowOf(article, R.layout.item_news_header));
        PlayerFragment player = (PlayerFragment) main.getPlayerController();
        idleUntil(player::isPlaying);
        assertEquals("Stirea 1 din gala live", player.getVideoInfo().getTitle());

        // The footer row shares through the Facebook SDK's ShareDialog, while the share menu item
        // starts a plain ACTION_SEND; both must use the article's URL.
        tapRow(article, rowOf(article, R.layout.item_news_footer));
        idleUntil(() -> ShareDialog.getLastShared() != null
                && "https://nextstar.example/stiri/101".equals(ShareDialog.getLastShared().getContentUrl().toString()));
        shadowOf(main).clickMenuItem(R.id.menu_item_share);
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://nextstar.example/stiri/101", send.getStringExtra(Intent.EXTRA_TEXT));

        // One past the first picture row is the second picture, so the gallery opens at index 1
        // with the action bar hidden.
        tapRow(article, rowOf(article, R.layout.item_profile_picture) + 1);
        idleUntil(() -> shown(main) instanceof PictureGalleryFragment);
        ViewPager pager = shown(main).getView().findViewById(R.id.pager_gallery);
        idleUntil(() -> pager.getCurrentItem() == 1);
        assertFalse(main.getSupportActionBar().isShowing());
    }
}
