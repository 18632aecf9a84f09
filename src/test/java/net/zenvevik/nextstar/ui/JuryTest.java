/*
 * Opens the jury from the drawer and each juror's profile by tapping the card around the juror's
 * name, then checks the profile's rows and where their taps lead. openJury waits for a known
 * juror's name to be shown, and openJuror waits for the profile list to hold more than one row, so
 * later row lookups see loaded data. One test restarts the server with changed data through
 * serveWith before the main screen starts.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.ui.jury.JurorProfileFragment;
import net.zenvevik.nextstar.ui.jury.JuryListFragment;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.news.NewsArticleFragment;
import net.zenvevik.nextstar.ui.news.NewsListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.pictures.PictureGalleryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JuryTest {

    private static void back(MainActivity main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void openJury(MainActivity main) {
        drawerTo(main, "Juriu");
        // The wait is on a juror's name as well as the fragment class, because the list fills only
        // after its data loads.
        idleUntil(() -> shown(main) instanceof JuryListFragment && findText(shown(main).getView(), "Carla Dumitrescu") != null);
    }

    private static JurorProfileFragment openJuror(MainActivity main, String name) {
        // The juror's card, around the name, takes the tap.
        tap((View) findText(shown(main).getView(), name).getParent());
        // More than one row means the profile's data is in, not just its first row.
        idleUntil(() -> shown(main) instanceof JurorProfileFragment && list(main).getAdapter().getItemCount() > 1);
        return shown(main);
    }

    @Test public void theJuryListShowsTheJurorsAndTheUsersOwnCardAfterLogin() {
        MainActivity main = startMain(new Intent());
        openJury(main);
        View jury = shown(main).getView();
        assertTrue(findText(jury, "Delia Matache") != null && findText(jury, "Stefan Banica") != null);

        // The login card's parent takes the tap; after consent, the user's own card must be shown,
        // which isShown checks up through its parents.
        tap((View) findText(jury, "Intră în juriu cu Facebook").getParent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idleUntil(() -> findText(shown(main).getView(), "Ana Popescu") != null
                && findText(shown(main).getView(), "Ana Popescu").isShown());
        JurorProfileFragment own = openJuror(main, "Ana Popescu");
        // The user's own juror profile has no message rows, while another juror's profile has at
        // least one.
        assertEquals(-1, rowOf(list(main), R.layout.item_message));
        back(main);
        openJuror(main, "Delia Matache");
        assertTrue(rowOf(list(main), R.layout.item_message) != -1);
    }

    @Test public void aJurorsProfileOpensItsTeamPhotosArticlesAndMessages() {
        MainActivity main = startMain(new Intent());
        openJury(main);
        openJuror(main, "Delia Matache");
        // An info row bound before any layout, as one made ahead of the list's layout is.
        RecyclerView.Adapter adapter = list(main).getAdapter();
        // Creates and binds an info row by hand at position 0 and runs its bindings at once, so
        // binding before the list's first layout is exercised and must not throw.
        RecyclerView.ViewHolder early = adapter.onCreateViewHolder(list(main), R.layout.item_juror_profile_info);
        adapter.onBindViewHolder(early, 0);
        androidx.databinding.DataBindingUtil.getBinding(early.itemView).executePendingBindings();
        // The team list is nested in its row; it is measured and laid out at 720 by 300 so its
        // children exist, and its second child must open participant 2.
        RecyclerView team = TestApp.row(list(main), rowOf(list(main), R.layout.item_juror_team_list)).findViewById(R.id.recycler);
        team.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        team.layout(0, 0, 720, 300);
        tap(team.getChildAt(1));
        idleUntil(() -> shown(main) instanceof ParticipantProfileFragment
                && ((ParticipantProfileFragment) shown(main)).getViewModel().getId() == 2);
        back(main);
        Object[][] targets = {
                {R.layout.item_profile_picture, PictureGalleryFragment.class},
                {R.layout.item_profile_header_action, NewsListFragment.class},
                {R.layout.item_profile_news, NewsArticleFragment.class},
                {R.layout.item_view_messages, MessagesFragment.class},
        };
        for (Object[] target : targets) {
            // Each pass waits for the profile to be back and loaded, since back reloads it and
            // rowOf needs its rows.
            idleUntil(() -> shown(main) instanceof JurorProfileFragment && list(main).getAdapter().getItemCount() > 1);
            tapRow(list(main), rowOf(list(main), (int) target[0]));
            idleUntil(() -> ((Class<?>) target[1]).isInstance(shown(main)));
            back(main);
        }
    }

    @Test public void withoutArticlesPicturesStillFillAThirdOfARow() throws Exception {
        // Restarts the server with one name dropped from the data where it followed another; the
        // test then expects no article rows on that juror's profile.
        TestApp.serveWith("\"Ioana Marin\",\n    \"Stefan Banica\"", "\"Ioana Marin\"");
        MainActivity main = startMain(new Intent());
        openJury(main);
        openJuror(main, "Stefan Banica");
        RecyclerView rows = list(main);
        assertEquals(-1, rowOf(rows, R.layout.item_profile_news));
        GridLayoutManager grid = (GridLayoutManager) rows.getLayoutManager();
        // The first picture row must take 2 spans of the grid, which the test name counts as a
        // third of a row, even with no articles.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(rowOf(rows, R.layout.item_profile_picture)));
    }
}
