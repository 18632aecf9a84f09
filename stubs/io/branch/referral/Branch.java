// Stand-in for the Branch SDK, whose link service cannot be reached here: the members this app
// calls. A short link carries its parameters in its query, and opening it gives them back.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    private static final Branch INSTANCE = new Branch();

    public static Branch getAutoInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Reports the parameters of the link that opened the activity, or an empty object when there
     * is none, once, later on the UI thread.
     */
    public boolean initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
