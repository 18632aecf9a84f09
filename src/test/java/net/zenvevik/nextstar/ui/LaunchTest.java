/*
 * Robolectric tests of how the app is entered. A plain launch of InitActivity hands over to
 * MainActivity on home, a version check against the test server can show an update dialog first,
 * and shared links and vote notifications open a participant profile. Each test builds activities
 * with Robolectric, then calls TestApp.idleUntil with a condition until a started intent, dialog
 * or shown fragment appears, because loading finishes after setup returns. The intent an activity
 * started is read from its shadow and passed to TestApp.startMain or launch to build MainActivity.
 * One-element arrays let the lambdas given to idleUntil keep the value they find.
 */
package net.zenvevik.nextstar.ui;

import static net.zenvevik.nextstar.TestApp.idleUntil;
import static net.zenvevik.nextstar.TestApp.launch;
import static net.zenvevik.nextstar.TestApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import net.zenvevik.nextstar.DeepLinkingHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.notifications.PushMessagingService;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.home.HomeFragment;
import net.zenvevik.nextstar.ui.home.HomeViewModel;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The Robolectric application context, used for Storage, the share-link helper and the
     * notification service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A bare ACTION_MAIN intent, like the one the launcher sends; it carries no link data, so
     * InitActivity takes its plain start path.
     */
    private static Intent main() {
        return new Intent(Intent.ACTION_MAIN);
    }

    @Test public void launchEndsOnTheHomePageOnce() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class, main()).setup().get();
        // A one-element array so the condition lambda can store the intent it polled, since a
        // local variable captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so it is kept here as it
        // is polled rather than read again afterwards.
        idleUntil(() -> (next[0] = shadowOf(init).getNextStartedActivity()) != null);
        // A later change, such as the Facebook profile refresh landing, opens nothing more.
        init.getViewModel().onUserInfoChanged();
        // Runs every task queued on the main looper, so any second navigation the change could
        // trigger has already happened before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Null means the view-model change started no further activity after the first handoff.
        assertNull(shadowOf(init).getNextStartedActivity());

        // MainActivity is built from the exact intent InitActivity started, so it sees the same
        // action and extras.
        MainActivity main = TestApp.startMain(next[0]);
        assertTrue(shown(main) instanceof net.zenvevik.nextstar.ui.home.HomeFragment);
        assertNotNull(main.getSupportActionBar());
    }

    @Test public void aNewerVersionOffersTheStoreOrHomeAndAFailedCheckGoesOn() throws Exception {
        // The served latest_version_code text is paired as 3 and 4; the update dialog awaited
        // below depends on this setting.
        TestApp.serveWith("\"latest_version_code\": 3", "\"latest_version_code\": 4");

        InitActivity init = Robolectric.buildActivity(InitActivity.class, main()).setup().get();
        // The version check finishes after setup returns, so the dialog is awaited rather than
        // read at once.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the store choice; it ends in a started intent whose data string
        // is the app's store page.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] store = new Intent[1];
        idleUntil(() -> (store[0] = shadowOf(init).getNextStartedActivity()) != null);
        assertEquals("https://play.google.com/store/apps/details?id=net.zenvevik.nextstar", store[0].getDataString());

        // Shown once for this version: the next launch, with the server gone, opens home at once.
        TestApp.server.stop();
        // With the server stopped, the check cannot reach it, yet this launch must still forward
        // to MainActivity exactly once, which the null check two lines on confirms.
        InitActivity again = Robolectric.buildActivity(InitActivity.class, main()).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test public void aSharedLinkOpensTheParticipantWithTheFriendsVoteOrTheNoVoteDialog() {
        // shareUrl builds the link with the app's own DeepLinkingHelper, so the URL has the shape
        // the app itself makes for shares.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl(1, "Ana Maria Pop")));
        MainActivity main = launch(link);
        idleUntil(() -> shown(main) instanceof ParticipantProfileFragment);
        RecyclerView rows = shown(main).getView().findViewById(R.id.recycler);
        // More than two rows are needed so that position 1 exists; that row must use the
        // friend-voted layout, since the link was made with a friend User.
        idleUntil(() -> rows.getAdapter().getItemCount() > 2);
        assertEquals(R.layout.item_participant_friend_voted, rows.getAdapter().getItemViewType(1));

        // A link to a participant who is out, arriving while the app runs.
        Intent outLink = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl(6, "Andrei Vasile")));
        // This link goes through InitActivity, and the intent it forwards is given to the running
        // MainActivity through onNewIntent instead of building a new activity.
        InitActivity init = Robolectric.buildActivity(InitActivity.class, outLink).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(init).getNextStartedActivity()) != null);
        main.onNewIntent(next[0]);
        // Met only when the profile for id 6 is shown and a dialog is showing; by the test name
        // this is the no-vote dialog for a participant who is out.
        idleUntil(() -> shown(main) instanceof ParticipantProfileFragment
                && ((ParticipantProfileFragment) shown(main)).getViewModel().getId() == 6
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns a share URL for a participant with the given id and name, made for a temporary
     * friend User.
     */
    private String shareUrl(long id, String name) {
        // Gson fills only id and name from this JSON; every other ParticipantItem field keeps its
        // default.
        ParticipantItem participant = new com.google.gson.Gson().fromJson(
                "{\"id\": " + id + ", \"name\": \"" + name + "\"}", ParticipantItem.class);
        User friend = new User(new Storage(app));
        friend.populate("77", "Dan Pop", null, null);
        String[] url = new String[1];
        // getShareUrl hands back the short URL through a callback, so the result is kept in an
        // array and awaited below.
        new DeepLinkingHelper(app).getShareUrl(participant, friend, shortUrl -> url[0] = shortUrl);
        // The friend is cleared before the URL is awaited, so this user is not left in Storage for
        // the rest of the test.
        friend.clear();
        idleUntil(() -> url[0] != null);
        return url[0];
    }

    @Test public void aVoteNotificationOpensThatParticipant() {
        // The service is built and created directly, and RemoteMessage objects are passed to it by
        // hand.
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("type", "vote");
        data.put("participantId", "4");
        // The first message holds data only; the second holds the same data plus a notification
        // body, and notification id 1 must show that body.
        service.onMessageReceived(new RemoteMessage(data, null));
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Votează-l pe Radu!")));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Votează-l pe Radu!", shadowOf(notification).getContentText());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // The content PendingIntent must carry FLAG_IMMUTABLE; newer Android versions require
        // every PendingIntent to state its mutability.
        assertTrue((shadowOf(notification.contentIntent).getFlags() & android.app.PendingIntent.FLAG_IMMUTABLE) != 0);

        // The saved intent is launched as a tap on the notification would, and must open
        // participant 4, the id put in the data map.
        MainActivity main = launch(opened);
        idleUntil(() -> shown(main) instanceof ParticipantProfileFragment
                && ((ParticipantProfileFragment) shown(main)).getViewModel().getId() == 4);

        // Back home, a reload, as after a login, stays there.
        main.onBackPressed();
        idleUntil(() -> shown(main) instanceof HomeFragment);
        HomeViewModel home = ((HomeFragment) shown(main)).getViewModel();
        // A user-info change reloads home; after the load ends and the looper is drained, the
        // screen must still be home.
        home.onUserInfoChanged();
        idleUntil(home::isDataLoaded);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
