/*
 * Puts debug, info and verbose logging under one tag behind a static switch that starts off, so
 * every call returns without logging until setEnabled(true) is called.
 */
package net.zenvevik.app;

import net.zenvevik.core.util.Logger;

public class AppBaseLogger {

    private static boolean ENABLED = false;

    private static final String TAG = "AppBase";

    public static void setEnabled(boolean enabled) {
        ENABLED = enabled;
    }

    public static void d(Object... args) {
        if (!ENABLED) return;
        Logger.tag(TAG).d(args);
    }

    public static void i(Object... args) {
        if (!ENABLED) return;
        Logger.tag(TAG).i(args);
    }

    public static void v(Object... args) {
        if (!ENABLED) return;
        Logger.tag(TAG).v(args);
    }

}
