/*
 * Drives the settings screen of the running app under Robolectric and checks effects beyond that
 * screen: stored preferences and topic subscriptions, login state in both the settings row and the
 * drawer header, and server-side data after an account deletion. Each test starts MainActivity and
 * reaches the settings fragment through openSettings. It then taps views and waits with idleUntil
 * for the asynchronous outcome before asserting.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.drawerTo;
import static net.zenvevik.nextstar.TestApp.findText;
import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.shown;
import static net.zenvevik.nextstar.TestApp.startMain;
import static net.zenvevik.nextstar.TestApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.api.XFactorApi;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.notifications.FirebaseTopicsService;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.ui.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens the drawer entry labelled "Setări" and waits until the shown fragment is a
     * SettingsFragment whose view exists, because getView is null until the fragment has created
     * it; the returned view is where every test looks up its controls.
     */
    private static View openSettings(MainActivity main) {
        drawerTo(main, "Setări");
        idleUntil(() -> shown(main) instanceof SettingsFragment && shown(main).getView() != null);
        return shown(main).getView();
    }

    @Test public void theTopicSwitchesShowAndChangeTheSubscriptions() {
        MainActivity main = startMain(new Intent());
        View settings = openSettings(main);
        SwitchCompat show = settings.findViewById(R.id.btn_toggle_notif_tvshow);
        SwitchCompat vote = settings.findViewById(R.id.btn_toggle_notif_voting);
        // Both switches must first show checked, so the click below is known to turn the voting
        // one off rather than on.
        idleUntil(() -> show.isChecked() && vote.isChecked());

        vote.performClick();
        // After the switch flips, the voting choice is persisted as false and only the voting
        // topic is dropped; the show topic stays subscribed, so one switch changes one topic.
        idleUntil(() -> !vote.isChecked());
        assertFalse(new Storage(RuntimeEnvironment.getApplication()).get(FirebaseTopicsService.KEY_CHANNEL_VOTE, true));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(FirebaseTopicsService.CHANNEL_VOTE));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(FirebaseTopicsService.CHANNEL_SHOW));
    }

    @Test public void theUserRowLogsInAndOutEverywhere() {
        MainActivity main = startMain(new Intent());
        View settings = openSettings(main);
        // The avatar sits three levels below the ViewSwitcher that swaps the logged-out and
        // logged-in rows, so this cast depends on that exact nesting in the layout.
        ViewSwitcher user = (ViewSwitcher) settings.findViewById(R.id.iv_avatar).getParent().getParent().getParent();
        // Child 0 is the logged-out row, which a fresh start shows.
        assertEquals(0, user.getDisplayedChild());
        // Tapping the logged-out row opens a dialog, and its neutral button is pressed to log in.
        tap(user.getChildAt(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Logged in means the switcher shows child 1 and the user's name appears on screen.
        idleUntil(() -> user.getDisplayedChild() == 1 && findText(settings, "Ana Popescu") != null);

        // A click on the user container logs out, sending the switcher back to child 0.
        settings.findViewById(R.id.container_user).performClick();
        idleUntil(() -> user.getDisplayedChild() == 0);
        // The drawer header is a separate switcher, found as the parent of its login text; its
        // return to child 0 shows the logout reached the menu as well.
        ViewSwitcher menuHeader = (ViewSwitcher) findText(main.findViewById(R.id.menu_container), "Conectează-te cu Facebook").getParent();
        idleUntil(() -> menuHeader.getDisplayedChild() == 0);
    }

    @Test public void deletingTheAccountRemovesItsMessagesAndVotesAndLogsOut() {
        // Logs a user in and stores one message and one vote on the test server before the
        // activity starts, so the deletion has data to remove.
        TestApp.dataContext().getUser().populate("555", "Ion Pop", null, "ion@example.com");
        XFactorApi api = TestApp.dataContext().getXFactorApi();
        TestApp.run(api.sendMessageTask("Mesajul meu"));
        TestApp.run(api.voteTask(1, 4));
        MainActivity main = startMain(new Intent());
        View settings = openSettings(main);

        // The delete entry is found by its label and confirmed with the dialog's positive button;
        // the wait ends once the user is logged out.
        findText(settings, "Șterge contul").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !TestApp.dataContext().getUser().isLoggedIn());

        // No message returned by the server may still carry the text sent above.
        for (MessageItem message : TestApp.run(api.getAllMessagesTask(1, 40)).getResponseData()) {
            assertFalse(message.getContent().equals("Mesajul meu"));
        }
        // The deletion logged the user out, so the same user is populated again before the profile
        // query; a voted count of 0 for participant 1 shows the vote went with the account.
        TestApp.dataContext().getUser().populate("555", "Ion Pop", null, "ion@example.com");
        assertEquals(0, TestApp.run(api.getParticipantProfileTask(1)).getResponseData().getVoted());
    }

    @Test public void aFailedDeletionIsReportedLikeOtherFailures() {
        TestApp.dataContext().getUser().populate("555", "Ion Pop", null, "ion@example.com");
        MainActivity main = startMain(new Intent());
        View settings = openSettings(main);
        // Stopping the server before confirming makes the delete request fail; the failure must
        // bring up NoConnectionFragment in the overlay container and leave the user logged in.
        TestApp.server.stop();
        findText(settings, "Șterge contul").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof NoConnectionFragment);
        assertTrue(TestApp.dataContext().getUser().isLoggedIn());
    }
}
