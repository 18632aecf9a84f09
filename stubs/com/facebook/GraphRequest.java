// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "me" request: answers the signed-in stand-in account's id, name, email and cover.
 */
public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        FacebookSdk.post(() -> {
            AccessToken current = AccessToken.getCurrentAccessToken();
            if (accessToken == null || current == null || !current.getUserId().equals(accessToken.getUserId())) {
                callback.onCompleted(null, new GraphResponse(new FacebookRequestError("Invalid access token")));
                return;
            }
            try {
                JSONObject me = new JSONObject()
                        .put("id", accessToken.getUserId())
                        .put("name", FacebookSdk.setting("name", "Ana Popescu"))
                        .put("email", FacebookSdk.setting("email", "ana.popescu@example.com"))
                        .put("cover", new JSONObject().put("source", FacebookSdk.setting("cover", "")));
                callback.onCompleted(me, new GraphResponse(null));
            } catch (JSONException e) {
                callback.onCompleted(null, new GraphResponse(new FacebookRequestError(e.getMessage())));
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
