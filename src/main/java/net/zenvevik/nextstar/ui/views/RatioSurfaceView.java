/*
 * A SurfaceView that measures itself to a fixed width-to-height ratio when one side is fixed
 * exactly and the other only bounded, and that tracks through its own holder callback whether its
 * drawing surface exists. setAspectRatio stores the ratio and requests a layout, so the next
 * onMeasure applies it. surfaceCreated and surfaceDestroyed flip the flag that isSurfaceCreated
 * reports.
 */
package net.zenvevik.nextstar.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class RatioSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Width divided by height; zero or a negative value turns the ratio off, and onMeasure then
     * falls back to the default measurement.
     */
    private float aspectRatio = 1f;
    private boolean surfaceCreated = false;

    public RatioSurfaceView(Context context) {
        this(context, null);
    }

    public RatioSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registering this view on its own holder is what keeps the surfaceCreated flag in step
        // with the real surface.
        getHolder().addCallback(this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On attach, gives the view 1x1 bounds and runs the pre-draw listeners at once, before the
        // first regular layout pass.
        layout(0, 0, 1, 1);
        getViewTreeObserver().dispatchOnPreDraw();
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public boolean isSurfaceCreated() {
        return surfaceCreated;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Example with ratio 2: height exactly 600 and width at most 1000 gives width 1200, which
        // exceeds 1000, so the result is 1000x500.
        if (aspectRatio > 0 && heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.AT_MOST) {
            // Match height, scale width
            width = (int) (heightSize * aspectRatio);

            if (width > widthSize) {
                // Too large for the parent. Clamp to max width, scale height
                width = widthSize;
                // The int cast truncates, so the clamped side can come out one pixel short of the
                // exact ratio.
                height = (int) (width / aspectRatio);
            } else {
                height = heightSize;
            }
        } else if (aspectRatio > 0 && heightMode == MeasureSpec.AT_MOST && widthMode == MeasureSpec.EXACTLY) {
            // Match width, scale height
            height = (int) (widthSize / aspectRatio);

            // Example with ratio 2: width exactly 800 and height at most 1000 gives height 400,
            // which fits, so the result is 800x400.
            if (height > heightSize) {
                // Too large for the parent. Clamp to max height, scale width
                height = heightSize;
                width = (int) (height * aspectRatio);
            } else {
                width = widthSize;
            }
        } else {
            // Any other combination of measure modes: use the default measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        setMeasuredDimension(width, height);
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
    }
}
