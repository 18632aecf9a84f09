/*
 * Formats dates for display and returns an empty string for a null date. Long dates use a fixed
 * Romanian locale, while the short time-and-day form uses the device locale.
 */
package net.zenvevik.nextstar.bindsupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter {
    /**
     * Both formatters are static and shared by every call.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, d MMMM yyyy", new Locale("ro", "RO"));
    private static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("HH:mm, d MMMM", Locale.getDefault());

    public static String toDateString(Date date) {
        if (date != null) {
            String result = dateFormat.format(date);
            // Upper-cases the first character of the formatted text. Formatted text is never
            // empty, so substring(0, 1) always has a character to work on.
            result = result.substring(0, 1).toUpperCase() + result.substring(1);
            return result;
        }

        return "";
    }

    public static String toShortDateTimeString(Date date) {
        if (date != null) {
            return shortDateTimeFormat.format(date);
        }

        return "";
    }

    /**
     * Uses the same long pattern as toDateString but skips the capitalization step.
     */
    public static String toRelativeTimestampString(Date date) {
        if (date != null) {
            return dateFormat.format(date);
        }

        return "";
    }

}
