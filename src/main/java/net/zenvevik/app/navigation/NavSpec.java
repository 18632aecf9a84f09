/*
 * Parcelable navigation request made of a path, a Bundle of parameters and an int of flags, built
 * fluently through the put and addFlags methods. NavigationService hands it to its handlers.
 * Parceling writes and reads the three fields in the same fixed order.
 */
package net.zenvevik.app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import net.zenvevik.core.util.Flags;

public class NavSpec implements Parcelable {

    public static NavSpec create(String path) {
        return new NavSpec(path, new Bundle());
    }

    public static NavSpec create(String path, Bundle params) {
        // The given Bundle is stored as is, so the put methods write into the caller's Bundle.
        return new NavSpec(path, params);
    }

    private final String path;
    private final Bundle params;
    private int flags = 0;

    /**
     * The read order must match writeToParcel exactly: path, then params, then flags.
     */
    protected NavSpec(Parcel in) {
        path = in.readString();
        params = in.readBundle();
        // Flags start at 0 and only change through addFlags or unparceling.
        flags = in.readInt();
    }

    private NavSpec(String path, Bundle params) {
        this.path = path;
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public Bundle getParams() {
        return params;
    }

    public boolean hasFlag(int flag) {
        return Flags.has(flags, flag);
    }

    public NavSpec addFlags(int flags) {
        // Merges with the flags already set through Flags.add rather than replacing them.
        this.flags = Flags.add(this.flags, flags);
        return this;
    }

    public NavSpec putInt(String key, int value) {
        params.putInt(key, value);
        return this;
    }

    public NavSpec putLong(String key, long value) {
        params.putLong(key, value);
        return this;
    }

    public NavSpec putString(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public NavSpec putBoolean(String key, boolean value) {
        params.putBoolean(key, value);
        return this;
    }

    public NavSpec putFloat(String key, float value) {
        params.putFloat(key, value);
        return this;
    }

    public NavSpec putDouble(String key, double value) {
        params.putDouble(key, value);
        return this;
    }

    public NavSpec putParcelable(String key, Parcelable value) {
        params.putParcelable(key, value);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeBundle(params);
        dest.writeInt(this.flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a NavSpec from a Parcel.
     */
    public static final Creator<NavSpec> CREATOR = new Creator<NavSpec>() {
        @Override
        public NavSpec createFromParcel(Parcel in) {
            return new NavSpec(in);
        }

        @Override
        public NavSpec[] newArray(int size) {
            return new NavSpec[size];
        }
    };
}
