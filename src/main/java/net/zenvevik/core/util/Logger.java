/*
 * Instances log debug, info and verbose messages under the tag given to tag(). The static e() logs
 * a throwable under a fixed default tag.
 */
package net.zenvevik.core.util;

import android.util.Log;

/**
 * Logs through android.util.Log under a tag, joining any number of values into one message.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "App";

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static void e(Throwable throwable) {
        // String.valueOf turns a null message into the text "null"; the throwable is still passed
        // so its stack trace is logged.
        Log.e(DEFAULT_TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public void d(Object... args) {
        Log.d(tag, join(args));
    }

    public void i(Object... args) {
        Log.i(tag, join(args));
    }

    public void v(Object... args) {
        Log.v(tag, join(args));
    }

    private static String join(Object... args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            // Puts one space between values and none before the first; e.g. d("id", 5, null) logs
            // "id 5 null".
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        return message.toString();
    }
}
