/*
 * Wraps the Branch SDK for deep links. initSession starts a Branch session for an activity's
 * launch URI and parses the link data into a DeepLinkItem with Gson, and getShareUrl builds a
 * short sharing link for a participant. Results reach callers through Action1 callbacks that
 * Branch invokes once its work finishes, not as return values. The parsed item is kept in a field,
 * so getDeepLinkItem returns the item from the latest successful session, or null before one has
 * arrived.
 */
package net.zenvevik.nextstar;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.BranchShortLinkBuilder;

import net.zenvevik.nextstar.models.DeepLinkItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.util.Action1;

import org.json.JSONObject;

public class DeepLinkingHelper {

    private final Gson gson;
    private final Branch branch;
    private final Context context;
    private DeepLinkItem deepLinkItem;

    public DeepLinkingHelper(Context context) {
        this.branch = Branch.getAutoInstance(context);
        gson = new GsonBuilder().create();
        this.context = context;
    }

    public void initSession(Activity activity, Action1<Boolean> callback) {
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject json, BranchError error) {

                if (error == null) {
                    if (json != null) {
                        String deepLinkString = json.toString();
                        // The whole JSON payload is parsed by Gson, which ignores keys that match
                        // no DeepLinkItem field.
                        deepLinkItem = gson.fromJson(deepLinkString, new TypeToken<DeepLinkItem>() {
                        }.getType());
                        callback.run(true);
                    }
                } else {
                    Log.e("Branch error: ", error.getMessage());
                    // false signals a failed session, and the stored deep-link item is left as it
                    // was.
                    callback.run(false);
                }
            }
        }, activity.getIntent().getData(), activity);
    }

    public DeepLinkItem getDeepLinkItem() {
        return deepLinkItem;
    }

    public void getShareUrl(ParticipantItem participantItem, User user, Action1<String> callback) {
        // The parameters travel with the link as data that a later session returns, and the $og
        // keys set the preview title, image and description shown where the link is shared.
        new BranchShortLinkBuilder(context)
                .setChannel("sms")
                .setFeature("share")
                .addParameters("participant_id", String.valueOf(participantItem.getId()))
                .addParameters("participant_name", participantItem.getName())
                .addParameters("user_name", user.getName())
                .addParameters("user_photo_url", user.getAvatarUrl())
                .addParameters("$og_title", "Next Star")
                .addParameters("$og_image_url", participantItem.getImageUrl())
                .addParameters("$og_description", "Am votat cu " + participantItem.getName() + ". Voteaza si tu!")
                .generateShortUrl(new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {
                        if (error != null) {
                            Log.e("Branch Error", "Branch create short url failed. Caused by -" + error.getMessage());
                            // A null url tells the caller that no link could be made.
                            callback.run(null);
                        } else {
                            callback.run(url);
                        }
                    }
                });
    }
}
