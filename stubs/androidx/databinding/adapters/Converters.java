// Stand-in for the androidx data-binding runtime (not served by any registry here): the members
// this app calls, written from its callers.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
