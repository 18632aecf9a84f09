// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    /** Nothing is sent. */
    public static void activateApp(Application application) {
    }
}
