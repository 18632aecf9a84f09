/*
 * Supplies static setters for data-binding layouts: click toasts, size and visibility changes,
 * image loading through Glide, and HTML text. The image setters that take fewer arguments pass a
 * null placeholder to the full versions. The full versions pick a different Glide option for
 * CircleImageView than for other image views. Any exception during image loading is caught and
 * dropped, so a failed load leaves the view as it was.
 */
package net.zenvevik.nextstar.bindsupport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.util.RoundedCornersTransformation;
import net.zenvevik.ui.views.CircleImageView;

public class BindingAdapters {

    /**
     * Replaces any click listener already on the view. The toast shows the bound string when the
     * view is tapped.
     */
    public static void setToast(View view, String toast) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(view.getContext(), toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void setHeight(View view, float height) {
        // The float is truncated, not rounded, so 12.7 becomes 12 pixels. requestLayout is needed
        // because changing the layout params alone does not trigger a new measure pass.
        view.getLayoutParams().height = (int) height;
        view.requestLayout();
    }

    public static void setWidth(View view, float width) {
        view.getLayoutParams().width = (int) width;
        view.requestLayout();
    }

    public static void setVisible(View view, boolean visible) {
        // GONE removes the view from layout, so the space it took is freed.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setInvisible(View view, boolean visible) {
        // The meaning is inverted: true hides the view with INVISIBLE, which still reserves its
        // space, and false shows it.
        view.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setImageUrl(ImageView view, String url) {
        setPictureUrl(view, url, null);
    }

    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        setPictureUrl(view, url, placeholder);
    }

    public static void setPictureUrl(ImageView view, String url, Drawable placeholder) {
        // Glide calls can throw, for example when the view's context is a destroyed activity. Such
        // exceptions are swallowed here.
        try {
            if (url != null && !url.isEmpty()) {
                // Circular views use fallback instead of placeholder. Other views show the
                // placeholder while loading.
                if (view instanceof CircleImageView) {
                    Glide.with(view.getContext())
                            .load(url)
                            .fallback(placeholder)
                            .centerCrop()
                            .into(view);
                }
                else {

                    Glide.with(view.getContext())
                            .load(url)
                            .placeholder(placeholder)
                            .centerCrop()
                            .into(view);
                }
            }
            else {
                // Clears any earlier request tied to this view so a recycled view does not keep an
                // old picture, then starts a new request that carries the placeholder.
                Glide.with(view).clear(view);
                Glide.with(view.getContext())
                        .load("")
                        .placeholder(placeholder)
                        .centerCrop()
                        .into(view);
            }
        } catch (Exception ignored) {}
    }

    public static void setRoundCornerImageUrl(ImageView view, String url,
            RoundedCornersTransformation.CornerType corners) {
        setRoundCornerPictureUrl(view, url, null, corners);
    }

    public static void setRoundCornerImageUrl(ImageView view, String url, Drawable placeholder,
            RoundedCornersTransformation.CornerType corners) {
        setRoundCornerPictureUrl(view, url, placeholder, corners);
    }

    public static void setRoundCornerPictureUrl(ImageView view, String url, Drawable placeholder,
            RoundedCornersTransformation.CornerType corners) {
        // Unlike setPictureUrl, a null or empty url does nothing here, so the view keeps whatever
        // image it already had.
        try {
            if (url != null && !url.isEmpty()) {
                Context context = view.getContext();

                if (view instanceof CircleImageView) {
                    // CenterCrop runs before the rounding transform, so corners are cut on the
                    // cropped bitmap. The radius comes from the round_corner dimension, the margin
                    // is 0, and corners chooses which corners are rounded.
                    Glide.with(context)
                            .load(url)
                            .fallback(placeholder)
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(context,
                                            context.getResources().getDimensionPixelSize(R.dimen.round_corner),
                                            0, corners))
                            .into(view);
                }
                else {
                    Glide.with(context)
                            .load(url)
                            .placeholder(placeholder)
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(context,
                                            context.getResources().getDimensionPixelSize(R.dimen.round_corner),
                                            0, corners))
                            .into(view);
                }
            }
        } catch (Exception ignored) {}
    }

    public static void setHtmlText(TextView view, String html) {
        // Null or empty html leaves the current text untouched rather than clearing it.
        if (html != null && !html.isEmpty()) {
            view.setText(Html.fromHtml(html));
        }
    }

    public static void setSrc(ImageView view, @DrawableRes int resId) {
        view.setImageResource(resId);
    }

}
