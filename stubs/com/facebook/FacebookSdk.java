// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Where the signed-in state is kept, so it survives a restart as the real token does. */
    static SharedPreferences preferences() {
        return applicationContext.getSharedPreferences("com.facebook.standin", Context.MODE_PRIVATE);
    }

    /** Every callback the app waits for comes later, on the UI thread. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static String setting(String name, String defaultValue) {
        return System.getProperty("facebook.standin." + name, defaultValue);
    }
}
