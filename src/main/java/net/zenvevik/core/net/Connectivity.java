/*
 * Static helper that asks the platform ConnectivityManager whether the active network is
 * connected.
 */
package net.zenvevik.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Connectivity {

    private Connectivity() {
    }

    /**
     * True when the active network is connected.
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service or no active network both count as offline.
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
