/*
 * Wraps Facebook SDK login, profile fetch and link sharing, and mirrors the signed-in profile into
 * a User. The constructor initialises the SDK, registers LoginCallback on a CallbackManager and,
 * when a token already exists, fetches the profile at once. login shows a blocking progress dialog
 * and starts the permission request; the result comes back through onActivityResult into
 * LoginCallback, whose success path calls retrieveProfile. That Graph request hides the dialog and
 * either fills User or clears it. Share results go through the same callbackManager.
 */
package net.zenvevik.nextstar.social;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;

import net.zenvevik.nextstar.storage.User;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookHelper {

    private static final String FIELDS = "fields";
    /**
     * Joined to "id,name,picture,gender,email,birthday,cover" for the Graph "fields" parameter;
     * only id, name, cover and email are read back.
     */
    private static final String REQUEST_FIELDS = TextUtils.join(",",
            new String[]{"id", "name", "picture", "gender", "email", "birthday", "cover"});

    private final CallbackManager callbackManager;
    private final LoginManager loginManager;
    private final Application application;
    private final User user;

    /**
     * Holds at most one open dialog; showLoading replaces it and hideLoading dismisses it and sets
     * it to null.
     */
    private ProgressDialog progressDialog;

    public FacebookHelper(final Application application, User user) {
        this.application = application;
        this.user = user;
        // The SDK must be initialised before CallbackManager and LoginManager are used below.
        FacebookSdk.sdkInitialize(application);

        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new LoginCallback());

        // A session kept from an earlier run refreshes User at startup; no dialog is open then, so
        // the hideLoading in the callback does nothing.
        if (AccessToken.getCurrentAccessToken() != null) {
            retrieveProfile();
        }
    }

    /**
     * The host activity must forward its onActivityResult here, otherwise login and share
     * callbacks never fire and the progress dialog stays open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void login(final Activity activity) {
        showLoading(activity);
        // The dialog stays up until LoginCallback or the profile request hides it.
        loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void logout() {
        loginManager.logOut();
        // User is cleared right away and its listeners are told, without waiting for any server
        // call.
        user.clear();
    }

    public void share(Activity activity, String shareContent) {
        ShareDialog shareDialog = new ShareDialog(activity);
        // A callback is registered on the shared callbackManager on each share call.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                Log.i("Facebook ", "Distribuit cu succes");
            }

            @Override
            public void onCancel() {
                Log.i("Facebook ", "Nu a fost distribuit pe facebook");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("error", error.getMessage());
                Log.i("Facebook ", "Nu a fost distribuit pe facebook");
            }
        });
        // When the link dialog cannot be shown nothing happens and no callback runs.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle("Next Star")
                    .setContentDescription("Next Star")
                    .setContentUrl(Uri.parse(shareContent)).build();
            shareDialog.show(linkContent);
        }
    }

    private void retrieveProfile() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // Hidden first so the dialog closes on both the error and the success
                        // path.
                        hideLoading();
                        if (response.getError() != null) {
                            Log.e("error", response.getError().getErrorMessage());
                            // A failed profile request leaves User logged out, and its listeners
                            // are notified.
                            user.clear();
                            return;
                        }

                        try {
                            // name and id are required: getString throws JSONException when either
                            // is missing, which is caught below and leaves User unchanged; cover
                            // (its nested "source") and email are optional and stay null when
                            // absent.
                            String name = object.getString("name");
                            String id = object.getString("id");
                            String cover = null;
                            if (object.has("cover")) {
                                JSONObject coverObject = object.getJSONObject("cover");
                                cover = coverObject.getString("source");
                            }
                            String email = null;
                            if (object.has("email")) {
                                email = object.getString("email");
                            }

                            user.populate(
                                    id,
                                    name,
                                    cover,
                                    email
                            );
                        } catch (JSONException e) {
                            Log.e("error", e.getLocalizedMessage());
                        }
                    }
                });
        Bundle params = new Bundle();
        params.putString(FIELDS, REQUEST_FIELDS);
        request.setParameters(params);
        request.executeAsync();
    }

    private class LoginCallback implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(LoginResult loginResult) {
            retrieveProfile();
        }

        @Override
        public void onCancel() {
            // Cancelling only closes the dialog; User keeps its previous state.
            hideLoading();
        }

        @Override
        public void onError(FacebookException error) {
            Log.e("error", error.getMessage());
            // Uses the Application context, which outlives the activity that started the login.
            Toast.makeText(application, "Login failed", Toast.LENGTH_SHORT).show();
            hideLoading();
        }
    }

    private void showLoading(final Context context) {
        // Closing any earlier dialog first keeps a repeated login call from leaving one open with
        // no reference.
        hideLoading();
        // Indeterminate and not cancelable, so the user cannot dismiss it with Back.
        progressDialog = ProgressDialog.show(context, "", "Please Wait", true, false);
    }

    private void hideLoading() {
        if (progressDialog != null) {
            try {
                // dismiss can throw when the dialog's window is no longer attached; the exception
                // is ignored and the field is reset either way.
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
            progressDialog = null;
        }
    }
}
