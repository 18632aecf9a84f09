/*
 * Sends Google Analytics screen views and events through the application's shared tracker. Each
 * method fetches the tracker from App and does nothing when that returns null, for example after
 * creating the tracker failed.
 */
package net.zenvevik.nextstar;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsHelper {

    public static void trackScreenName(Context context, String screenName) {
        trackScreenName(context, screenName, null);
    }

    public static void trackScreenName(Context context, String screenName, Pair<String, String> param) {
        Tracker tracker = App.getTracker(context);
        if (tracker != null) {
            tracker.setScreenName(screenName);
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            // The optional pair becomes one extra field on the screen-view hit; null sends a plain
            // screen view.
            if (param != null) {
                builder.set(param.first, param.second);
            }
            tracker.send(builder.build());
        }
    }

    public static void trackEvent(Context context, String action) {
        Tracker tracker = App.getTracker(context);
        if (tracker != null) {
            // Every event shares the category taken from a string resource, so only the action
            // tells events apart.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(context.getString(R.string.label_analytics_event))
                    .setAction(action)
                    .build());
        }
    }

}
