// Stand-in for the Branch SDK, whose link service cannot be reached here: the members this app
// calls. A short link carries its parameters in its query, and opening it gives them back.
package io.branch.referral;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Builds, without a network, a link on the host that the system property branch.standin.link names
 * (default https://nextstar.app.link/), with the channel, feature and parameters as its query.
 */
public class BranchShortLinkBuilder {

    private final Uri.Builder link;

    public BranchShortLinkBuilder(Context context) {
        link = Uri.parse(System.getProperty("branch.standin.link", "https://nextstar.app.link/")).buildUpon();
    }

    public BranchShortLinkBuilder setChannel(String channel) {
        link.appendQueryParameter("~channel", channel);
        return this;
    }

    public BranchShortLinkBuilder setFeature(String feature) {
        link.appendQueryParameter("~feature", feature);
        return this;
    }

    public BranchShortLinkBuilder addParameters(String key, String value) {
        if (value != null) {
            link.appendQueryParameter(key, value);
        }
        return this;
    }

    public void generateShortUrl(Branch.BranchLinkCreateListener listener) {
        String url = link.build().toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onLinkCreate(url, null));
    }
}
