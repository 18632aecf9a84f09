/*
 * Robolectric tests of the participants area: list order, a profile's sections and the screens
 * they open, voting by SMS and through Facebook, and a vote the server refuses. openProfile is the
 * common entry: it opens the list from the drawer, taps the row whose participant has the wanted
 * id, and returns the profile once its data is loaded. Voting steps go through dialogs read from
 * ShadowDialog, and results are checked through the profile's view model, toasts, started intents
 * and ShareDialog's last share. Some tests first change served show_status text or populate the
 * stored user before starting MainActivity.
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

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.widget.ShareDialog;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.news.NewsArticleFragment;
import net.zenvevik.nextstar.ui.news.NewsListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.pictures.PictureGalleryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParticipantsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Drains the main looper after back, so the previous fragment is shown before the caller
     * checks it.
     */
    private static void back(MainActivity main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the participant list from the menu and, from it, this participant's profile. */
    static ParticipantProfileFragment openProfile(MainActivity main, long id) {
        drawerTo(main, "Concurenți");
        idleUntil(() -> shown(main) instanceof ParticipantListFragment
                && ((ParticipantListFragment) shown(main)).getViewModel().isDataLoaded());
        List<ParticipantItem> participants = ((ParticipantListFragment) shown(main)).getViewModel().getParticipants();
        // Taps by list position, so it relies on adapter positions following the getParticipants
        // order; if no id matches, nothing is tapped.
        for (int i = 0; i < participants.size(); i++) {
            if (participants.get(i).getId() == id) {
                tapRow(list(main), i);
            }
        }
        idleUntil(() -> shown(main) instanceof ParticipantProfileFragment
                && ((ParticipantProfileFragment) shown(main)).getViewModel().isDataLoaded());
        return shown(main);
    }

    @Test public void theListPutsEliminatedParticipantsLastAndOpensAProfile() {
        MainActivity main = startMain(new Intent());
        ParticipantProfileFragment profile = openProfile(main, 4);
        assertEquals("Radu Stan", profile.getViewModel().getName());
        back(main);
        List<ParticipantItem> participants = ((ParticipantListFragment) shown(main)).getViewModel().getParticipants();
        // Six participants, with the fourth still in and the last two out, show eliminated
        // participants sorted to the end.
        assertEquals(6, participants.size());
        assertFalse(participants.get(3).isOut());
        assertTrue(participants.get(4).isOut() && participants.get(5).isOut());
    }

    @Test public void theProfileShowsItsSectionsAndOpensThem() {
        MainActivity main = startMain(new Intent());
        openProfile(main, 1);
        RecyclerView rows = list(main);
        int info = rowOf(rows, R.layout.item_participant_profile_info);
        tapRow(rows, info);
        // After the tap, the description's maximum lines must equal the max_description_rows
        // integer resource.
        TextView description = rows.findViewHolderForAdapterPosition(info).itemView.findViewById(R.id.tv_description);
        assertEquals(main.getResources().getInteger(R.integer.max_description_rows), description.getMaxLines());
        // An info row bound before any layout, as one made ahead of the list's layout is.
        RecyclerView.Adapter adapter = rows.getAdapter();
        // The holder is created and bound by hand, outside the RecyclerView's layout pass, and its
        // pending bindings run at once; the test needs only that this raises nothing.
        RecyclerView.ViewHolder early = adapter.onCreateViewHolder(rows, R.layout.item_participant_profile_info);
        adapter.onBindViewHolder(early, info);
        androidx.databinding.DataBindingUtil.getBinding(early.itemView).executePendingBindings();

        // Each pair is a profile row layout and the fragment that tapping that row must show; back
        // must then return to the profile.
        Object[][] targets = {
                {R.layout.item_profile_picture, PictureGalleryFragment.class},
                {R.layout.item_profile_header_action, NewsListFragment.class},
                {R.layout.item_profile_news, NewsArticleFragment.class},
                {R.layout.item_view_messages, MessagesFragment.class},
        };
        for (Object[] target : targets) {
            tapRow(list(main), rowOf(list(main), (int) target[0]));
            idleUntil(() -> ((Class<?>) target[1]).isInstance(shown(main)));
            if (shown(main) instanceof NewsListFragment) {
                // The news list opened from this profile holds 2 rows.
                idleUntil(() -> list(main).getAdapter().getItemCount() == 2);
            }
            back(main);
            idleUntil(() -> shown(main) instanceof ParticipantProfileFragment);
        }
    }

    @Test public void votingBySmsExplainsOnceSendsToThe1313AndAsksToShare() {
        MainActivity main = startMain(new Intent());
        openProfile(main, 1);
        // The first tap on the SMS vote row shows an explaining dialog, and its positive button
        // leads to the SMS intent.
        tapRow(list(main), rowOf(list(main), R.layout.item_participant_vote_sms));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals("sms:1313", sms.getDataString());
        assertEquals("NS1", sms.getStringExtra("sms_body"));

        // The SMS app comes to the front, then the user returns.
        TestApp.mainController.pause().stop();
        TestApp.mainController.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing() && share.findViewById(R.id.tv_fb_share) != null);
        // The other-share choice starts a chooser; the text lies in the wrapped EXTRA_INTENT, not
        // in the chooser itself.
        share.findViewById(R.id.tv_other_share).performClick();
        Intent[] chooser = new Intent[1];
        idleUntil(() -> (chooser[0] = shadowOf(main).getNextStartedActivity()) != null);
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Eu am votat cu Ana Maria Pop! Voteaza si tu: https://nextstar.app.link/"));
        // A share type whose app is not installed here gives a toast instead of a started
        // activity.
        profileOf(main).getViewModel().shareDeepLink(main, "SHARE_TYPE_WHATSAPP");
        idleUntil(() -> "WhatsApp nu este instalat".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rows = list(main);
        int sms1 = rowOf(rows, R.layout.item_participant_vote_sms);
        // A later tap on the SMS row shows the voted-by-SMS text for the participant rather than
        // the explaining dialog.
        tapRow(rows, sms1);
        assertTrue(findText(rows, "Ai votat prin SMS pentru Ana Maria Pop") != null);
    }

    /**
     * shown is generic, so this only fixes its result type to the profile fragment.
     */
    private static ParticipantProfileFragment profileOf(MainActivity main) {
        return shown(main);
    }

    @Test public void aVoteTheServerRejectsShowsItsMessage() throws Exception {
        // The served show_status text is paired as 2 and 1 before the app starts, as in the
        // Facebook voting test.
        TestApp.serveWith("\"show_status\": 2", "\"show_status\": 1");
        TestApp.dataContext().getUser().populate("555", "Ion Pop", null, "ion@example.com");
        MainActivity main = startMain(new Intent());
        openProfile(main, 4);
        // The same account voted elsewhere meanwhile.
        assertTrue(TestApp.run(TestApp.dataContext().getXFactorApi().voteTask(4, 2)).isSuccess());
        tapRow(list(main), rowOf(list(main), R.layout.item_participant_vote_fb));
        // tv_vote_5 sends the on-screen vote; the error_voting toast and a false isFacebookVoted
        // show the refusal was handled.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_vote_5).performClick();
        idleUntil(() -> main.getString(R.string.error_voting).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(profileOf(main).getViewModel().isFacebookVoted());
    }

    @Test public void votingWithFacebookAsksForLoginSendsTheRatingAndSharesTheLink() throws Exception {
        TestApp.serveWith("\"show_status\": 2", "\"show_status\": 1");
        MainActivity main = startMain(new Intent());
        ParticipantProfileFragment profile = openProfile(main, 3);
        RecyclerView rows = list(main);
        int vote = rowOf(rows, R.layout.item_participant_vote_fb);
        // With no user logged in, the vote row asks for login; the neutral button is taken as the
        // login choice, and isLoggedIn must become true.
        tapRow(rows, vote);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idleUntil(() -> profile.getViewModel().isLoggedIn());

        tapRow(list(main), rowOf(list(main), R.layout.item_participant_vote_fb));
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.tv_vote_5).performClick();
        // The share dialog is told apart from the rating dialog by identity, since both are read
        // through ShadowDialog.getLatestDialog.
        idleUntil(() -> profile.getViewModel().isFacebookVoted()
                && ShadowDialog.getLatestDialog() != rating && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_fb_share).performClick();
        // The shared link carries the participant's id in its participant_id query parameter.
        idleUntil(() -> ShareDialog.getLastShared() != null
                && "3".equals(ShareDialog.getLastShared().getContentUrl().getQueryParameter("participant_id")));

        RecyclerView after = list(main);
        // The vote row is a ViewAnimator, and its child 0 is the state awaited after voting.
        ViewAnimator row = (ViewAnimator) after.findViewHolderForAdapterPosition(rowOf(after, R.layout.item_participant_vote_fb)).itemView;
        idleUntil(() -> row.getDisplayedChild() == 0);

        // Signed out, the rows of the signed-in state go.
        assertTrue(rowOf(list(main), R.layout.item_participant_share_vote) != -1);
        // Logging out through FacebookHelper must remove the share-vote row that showed while
        // signed in.
        TestApp.dataContext().getFacebookHelper().logout();
        idleUntil(() -> rowOf(list(main), R.layout.item_participant_share_vote) == -1);
    }
}
