// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook;

/**
 * The token of the signed-in stand-in account; null when signed out.
 */
public final class AccessToken {

    private static final String KEY_USER_ID = "user_id";

    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        String userId = FacebookSdk.preferences().getString(KEY_USER_ID, null);
        return userId == null ? null : new AccessToken(userId);
    }

    public static void setCurrentAccessToken(AccessToken token) {
        FacebookSdk.preferences().edit().putString(KEY_USER_ID, token == null ? null : token.userId).apply();
    }

    /** The id of the stand-in account that logging in signs in. */
    public static String standInUserId() {
        return FacebookSdk.setting("id", "100000000000001");
    }

    public String getUserId() {
        return userId;
    }
}
