/*
 * Holds the signed-in Facebook profile, persisted through Storage under the KEY_ constants and
 * cached in fields. Getters load lazily, reading storage only while their field is null. populate
 * and clear write storage and fields together and then call every registered listener.
 */
package net.zenvevik.nextstar.storage;

import java.util.HashSet;
import java.util.Set;

public class User {

    public interface UserInfoChangedListener {
        void onUserInfoChanged();
    }

    /**
     * Filled by getAvatarUrl with the Facebook id and a width and height in pixels.
     */
    public static final String BASE_AVATAR_URL = "https://graph.facebook.com/%s/picture?width=%d&height=%d";

    private static final String KEY_LOGGED_IN = "KEY_LOGGED_IN";
    private static final String KEY_NAME = "KEY_NAME";
    private static final String KEY_FACEBOOK_ID = "KEY_FACEBOOK_ID";
    private static final String KEY_COVER = "KEY_COVER";
    private static final String KEY_EMAIL = "KEY_EMAIL";

    /**
     * A HashSet registers a listener only once and calls listeners in no set order; adding or
     * removing one from inside onUserInfoChanged throws ConcurrentModificationException.
     */
    private final Set<UserInfoChangedListener> listeners;

    private final Storage storage;

    private Boolean loggedIn;
    private String name;
    private String cover;
    private String facebookId;
    private String email;

    public User(Storage storage) {
        this.storage = storage;
        listeners = new HashSet<>();
    }

    public void addListener(UserInfoChangedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UserInfoChangedListener listener) {
        listeners.remove(listener);
    }

    private void dispatchChanged() {
        for (UserInfoChangedListener listener : listeners) {
            listener.onUserInfoChanged();
        }
    }

    public boolean isLoggedIn() {
        // null means not loaded yet; once set, including to false by clear, storage is never read
        // again.
        if (loggedIn == null) {
            loggedIn = storage.get(KEY_LOGGED_IN, false);
        }
        return loggedIn;
    }

    public String getName() {
        // A stored null leaves the field null, so each call reads storage again until a value
        // exists.
        if (name == null) {
            name = storage.get(KEY_NAME, null);
        }
        return name;
    }

    public String getCover() {
        if (cover == null) {
            cover = storage.get(KEY_COVER, null);
        }
        return cover;
    }

    public String getFacebookId() {
        if (facebookId == null) {
            facebookId = storage.get(KEY_FACEBOOK_ID, null);
        }
        return facebookId;
    }

    public String getEmail() {
        if (email == null) {
            email = storage.get(KEY_EMAIL, null);
        }
        return email;
    }

    public String getAvatarUrl() {
        if (!isLoggedIn()) {
            return null;
        }

        // With id "123" the result is the Graph picture URL for 123 with width=500 and height=500.
        final int size = 500;
        return String.format(BASE_AVATAR_URL,
                getFacebookId(),
                size,
                size);
    }

    public void clear() {
        name = null;
        loggedIn = false;
        facebookId = null;
        cover = null;
        email = null;

        // Passing null to setString removes each key, so later getters return their defaults.
        storage.setBool(KEY_LOGGED_IN, loggedIn);
        storage.setString(KEY_NAME, name);
        storage.setString(KEY_FACEBOOK_ID, facebookId);
        storage.setString(KEY_COVER, cover);
        storage.setString(KEY_EMAIL, email);
        dispatchChanged();
    }

    public void populate(
            String facebookId,
            String name,
            String cover,
            String email
    ) {
        // Storage is written first, then the fields, and listeners run last so they read the new
        // values.
        storage.setString(KEY_FACEBOOK_ID, facebookId);
        storage.setString(KEY_NAME, name);
        storage.setString(KEY_COVER, cover);
        storage.setBool(KEY_LOGGED_IN, true);
        storage.setString(KEY_EMAIL, email);

        this.facebookId = facebookId;
        this.name = name;
        this.cover = cover;
        this.loggedIn = true;
        this.email = email;
        dispatchChanged();
    }
}
