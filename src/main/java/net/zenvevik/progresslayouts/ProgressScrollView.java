/*
 * Applies the same loading behaviour to a ScrollView. While a ProgressOverlay reports loading, the
 * scrolled content is not drawn and touch events are intercepted instead of reaching the child.
 */
package net.zenvevik.progresslayouts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that shows a progress indicator in place of its content while loading.
 */
public class ProgressScrollView extends ScrollView {

    private final ProgressOverlay progressOverlay = new ProgressOverlay(this);

    public ProgressScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        progressOverlay.setLoading(loading);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper adds getScrollX and getScrollY when it places the bar, so the bar is centred
        // on the scrolled-to part of the content rather than on its top.
        progressOverlay.layout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!progressOverlay.isLoading()) {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return progressOverlay.isLoading() || super.onInterceptTouchEvent(event);
    }
}
