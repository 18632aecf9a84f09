/*
 * Adds no behaviour to AppCompatTextView and declares only the constructor that layout inflation
 * uses.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class ExTextView extends AppCompatTextView {

    public ExTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
