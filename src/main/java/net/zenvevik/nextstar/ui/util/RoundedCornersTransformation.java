/*
 * Draws the source bitmap through a shader onto a same-size transparent bitmap from Glide's pool,
 * so only the painted shapes keep pixels. For TOP it paints a rounded rectangle 2*radius tall
 * along the top, and a plain rectangle from radius below the margin down to the bottom margin.
 * Together these give rounded top corners and square bottom ones. equals, hashCode and the disk
 * cache key all use radius, margin and corner type, so Glide keeps separate cache entries for each
 * combination.
 */
package net.zenvevik.nextstar.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the chosen corners of an image by a radius in pixels, inside
 * a margin.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "net.zenvevik.nextstar.ui.util.RoundedCornersTransformation";

    public enum CornerType {
        TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Sized from the input bitmap, not from outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Keeps the area outside the shapes and inside the margin transparent rather than opaque.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats the edge pixels should a shape reach past the source bitmap.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // Example: a 100x80 bitmap with margin 4 and radius 10. The rounded rect spans x 4 to 96
        // and y 4 to 24, and the plain rect spans y 14 to 76, so its overlap from 14 to 24 covers
        // the lower curves of the first shape.
        float right = width - margin;
        float bottom = height - margin;
        // TOP: a rounded strip along the top edge, the rest square.
        canvas.drawRoundRect(new RectF(margin, margin, right, margin + 2 * radius), radius, radius, paint);
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Built from the same text as the disk cache key, so equal transformations hash equally.
        return (ID + radius + "/" + margin + "/" + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // UTF-8 bytes of ID, radius, margin and type name; changing this text changes every cache
        // key, so earlier cached results are no longer found.
        messageDigest.update((ID + radius + "/" + margin + "/" + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
