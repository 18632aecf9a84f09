/*
 * Keeps two push topic subscriptions in step with stored flags: each toggle writes its flag
 * through Storage, then asks Firebase Messaging to subscribe to or unsubscribe from the matching
 * topic. The KEY_ constants are preference keys and the CHANNEL_ constants are topic names.
 */
package net.zenvevik.nextstar.notifications;

import com.google.firebase.messaging.FirebaseMessaging;

import net.zenvevik.nextstar.storage.Storage;

public class FirebaseTopicsService {
    private final Storage storage;
    private final FirebaseMessaging firebaseMessaging;

    public static final String KEY_CHANNEL_VOTE = "KEY_CHANNEL_VOTE";
    public static final String CHANNEL_VOTE = "vote";

    public static final String KEY_CHANNEL_SHOW = "KEY_CHANNEL_SHOW";
    public static final String CHANNEL_SHOW = "emisiune";

    public FirebaseTopicsService(Storage storage) {
        // FirebaseMessaging.getInstance() needs the default Firebase app to be initialised before
        // this constructor runs.
        this.firebaseMessaging = FirebaseMessaging.getInstance();
        this.storage = storage;
    }

    public void toggleShowSubscription(boolean enable) {
        if (enable) {
            storage.setBool(KEY_CHANNEL_SHOW, true);
            // The returned Task is not awaited, so the stored flag records the request made, not
            // whether it succeeded.
            firebaseMessaging.subscribeToTopic(CHANNEL_SHOW);
        } else {
            storage.setBool(KEY_CHANNEL_SHOW, false);
            firebaseMessaging.unsubscribeFromTopic(CHANNEL_SHOW);
        }
    }

    public void toggleVoteSubscription(boolean enable) {
        if (enable) {
            storage.setBool(KEY_CHANNEL_VOTE, true);
            firebaseMessaging.subscribeToTopic(CHANNEL_VOTE);
        } else {
            storage.setBool(KEY_CHANNEL_VOTE, false);
            firebaseMessaging.unsubscribeFromTopic(CHANNEL_VOTE);
        }
    }
}
