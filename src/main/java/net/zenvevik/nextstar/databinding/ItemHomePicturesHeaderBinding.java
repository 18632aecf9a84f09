/*
 * Declares the typed binding for the pictures header layout: two text views, tvSeeMore and
 * tvTitle, plus a bindable click listener. Static inflate and bind overloads either inflate the
 * layout or attach to an existing view, and the overloads without a component fall back to
 * DataBindingUtil's default component. A subclass supplies setClickListener and the actual view
 * updates.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;
import net.zenvevik.ui.views.ExTextView;

public abstract class ItemHomePicturesHeaderBinding extends ViewDataBinding {
  /**
   * Backing field for getClickListener; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public final ExTextView tvSeeMore;

  public final ExTextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the pictures header
   * implementation passes 0.
   */
  protected ItemHomePicturesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView tvSeeMore, ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemHomePicturesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePicturesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomePicturesHeaderBinding>inflateInternal(inflater, R.layout.item_home_pictures_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePicturesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePicturesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemHomePicturesHeaderBinding>inflateInternal(inflater, R.layout.item_home_pictures_header, null, false, component);
  }

  public static ItemHomePicturesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePicturesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of item_home_pictures_header, because the lookup is made against
    // that layout id.
    return (ItemHomePicturesHeaderBinding)bind(component, view, R.layout.item_home_pictures_header);
  }
}
