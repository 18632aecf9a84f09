package net.zenvevik.nextstar.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom ImageView implementation, scaling a drawable to cover the view like {@link ImageView.ScaleType#CENTER_CROP}
 * and keeping it precisely centered horizontally, while aligning it to the top vertically
 */
public class CenteredImageView extends ImageView {

    /**
     * False until the first layout supplies a size; the matrix can't be built before that.
     */
    private boolean mHasFrame;
    private Matrix mMatrix;

    public CenteredImageView(Context context) {
        this(context, null, 0);
        setScaleType(ScaleType.MATRIX);
    }

    public CenteredImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setScaleType(ScaleType.MATRIX);
    }

    public CenteredImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        mHasFrame = false;
        mMatrix = new Matrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // The matrix is rebuilt only when the frame actually changed.
        if (changed) {
            mHasFrame = true;
            setupScaleMatrix(r - l, b - t);
        }

        return changed;
    }

    private void setupScaleMatrix(int width, int height) {
        if (!mHasFrame) {
            // We can't do the scaling unless we have the size of our view
            return;
        }

        Drawable drawable = getDrawable();

        // Nothing to scale yet; the setImage overrides run this again once a drawable arrives.
        if (drawable == null) {
            return;
        }

        final Matrix matrix = mMatrix;

        // Scale so the image covers the whole view
        final int dwidth = drawable.getIntrinsicWidth();
        final int dheight = drawable.getIntrinsicHeight();

        // Takes the larger ratio so both dimensions cover the view. A 200x100 drawable in a
        // 400x400 view gives max(4, 2) = 4, so the image is 800x400 and overflows sideways.
        float scale = Math.max((float) height / dheight, (float) width / dwidth);

        // Order matters: move the drawable's center to x = 0, scale about the origin, then move it
        // to the view's center. The top stays at y = 0. Example: -100..100 becomes -400..400, then
        // -200..600.
        matrix.setTranslate(-dwidth / 2F, 0);
        matrix.postScale(scale, scale, 0, 0);
        matrix.postTranslate(width / 2F, 0);

        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Recomputes for the new drawable's intrinsic size using the current view size.
        setupScaleMatrix(getWidth(), getHeight());
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setupScaleMatrix(getWidth(), getHeight());
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setupScaleMatrix(getWidth(), getHeight());
    }

}
