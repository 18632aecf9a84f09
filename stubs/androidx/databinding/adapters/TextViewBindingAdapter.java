// Stand-in for the androidx data-binding runtime (not served by any registry here): the members
// this app calls, written from its callers.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if ((text == null && old.length() == 0) || (text != null && TextUtils.equals(text, old))) {
            return;
        }
        view.setText(text);
    }
}
