/*
 * Wraps one private SharedPreferences file: get reads any stored value with a fallback, and
 * setString/setBool write each value synchronously.
 */
package net.zenvevik.nextstar.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage {
    private final static String PREFERENCES_FILE = "PREFERENCES_FILE";

    private final SharedPreferences sharedPreferences;

    public Storage(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defval) {
        // The cast is unchecked, so a stored value of another type fails with ClassCastException
        // where the caller uses it; a missing key returns defval.
        T val = (T) sharedPreferences.getAll().get(key);
        return val == null ? defval : val;
    }

    public void setString(String key, String value) {
        // commit writes synchronously; putString with a null value removes the key, so get then
        // returns its default.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public void setBool(String key, Boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }
}
