/*
 * Adds no behaviour to AppCompatButton and declares only the constructor that layout inflation
 * uses.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button.
 */
public class ExButton extends AppCompatButton {

    public ExButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
