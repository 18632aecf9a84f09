/*
 * Checks three app services against settings kept in Storage. The first test covers the
 * notification topic subscriptions made on first start and toggling one of them. The second covers
 * a social login that fills the User and a logout that clears it. The third builds a share link
 * whose URL, opened in a new activity, gives back the participant and the sharing user it was
 * built from. Asynchronous results are awaited with TestApp.idleUntil.
 */
package net.zenvevik.nextstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;

import net.zenvevik.nextstar.models.DeepLinkItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.notifications.FirebaseTopicsService;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Storage storage = new Storage(app);

    @Test public void firstStartSubscribesBothTopicsAndTogglesStoreTheFlag() {
        // Both flags are read with false as the default, so these checks pass only if true was
        // actually stored; nothing in this test stores them.
        assertTrue(storage.get("KEY_NOTIFICATIONS", false));
        assertTrue(storage.get(FirebaseTopicsService.KEY_CHANNEL_SHOW, false));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(FirebaseTopicsService.CHANNEL_SHOW));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(FirebaseTopicsService.CHANNEL_VOTE));

        FirebaseTopicsService topics = new FirebaseTopicsService(storage);
        topics.toggleVoteSubscription(false);
        // The default here is true, so reading false proves the toggle stored its flag.
        assertFalse(storage.get(FirebaseTopicsService.KEY_CHANNEL_VOTE, true));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(FirebaseTopicsService.CHANNEL_VOTE));
    }

    @Test public void facebookLoginFillsTheUserAndLogoutClearsIt() {
        User user = new User(storage);
        List<String> changes = new ArrayList<>();
        // Records the name at each change notification, so the list also counts how many
        // notifications came.
        user.addListener(() -> changes.add(user.getName()));
        FacebookHelper facebook = new FacebookHelper(app, user);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        facebook.login(activity);
        TestApp.idleUntil(user::isLoggedIn);
        assertEquals("Ana Popescu", user.getName());
        assertEquals("100000000000001", user.getFacebookId());
        assertEquals("ana.popescu@example.com", user.getEmail());
        // Exactly one notification came for the login.
        assertEquals(List.of("Ana Popescu"), changes);

        facebook.logout();
        // Logout takes effect at once, with no idling needed.
        assertFalse(user.isLoggedIn());
        assertNull(user.getFacebookId());
    }

    @Test public void aSharedLinkOpensBackIntoItsParameters() {
        DeepLinkingHelper links = new DeepLinkingHelper(app);
        // Gson builds the participant from the JSON fields id, name and image.
        ParticipantItem participant = new com.google.gson.Gson().fromJson(
                "{\"id\": 3, \"name\": \"Elena Dumitru\", \"image\": \"http://127.0.0.1/p.png\"}", ParticipantItem.class);
        User user = new User(storage);
        user.populate("42", "Ion Pop", null, "ion@example.com");
        // A one-element array the lambda can write into; null means the callback has not run yet.
        String[] url = new String[1];
        links.getShareUrl(participant, user, shortUrl -> url[0] = shortUrl);
        TestApp.idleUntil(() -> url[0] != null);

        // Opens a fresh activity with a VIEW intent for the returned URL, as a tapped link would.
        Activity opened = Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url[0]))).setup().get();
        // Boolean rather than boolean, so null shows that the callback has not fired yet.
        Boolean[] result = new Boolean[1];
        links.initSession(opened, ok -> result[0] = ok);
        TestApp.idleUntil(() -> result[0] != null);

        DeepLinkItem item = links.getDeepLinkItem();
        assertTrue(result[0]);
        assertEquals(3, item.getParticipantId());
        assertEquals("Elena Dumitru", item.getParticipantName());
        // The user name comes from the sharing user populated above and is carried through the
        // link.
        assertEquals("Ion Pop", item.getUserName());
    }
}
