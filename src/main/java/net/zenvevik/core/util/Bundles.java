package net.zenvevik.core.util;

import android.os.Bundle;

import java.util.Objects;

public final class Bundles {

    private Bundles() {
    }

    /**
     * Compares two bundles by content: the same keys with equal values, nested bundles and arrays
     * compared element by element. Two nulls are equal.
     */
    public static boolean equals(Bundle a, Bundle b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || !a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object first = a.get(key);
            Object second = b.get(key);
            if (first instanceof Bundle && second instanceof Bundle) {
                if (!equals((Bundle) first, (Bundle) second)) {
                    return false;
                }
            } else if (!Objects.deepEquals(first, second)) {
                return false;
            }
        }
        return true;
    }
}
