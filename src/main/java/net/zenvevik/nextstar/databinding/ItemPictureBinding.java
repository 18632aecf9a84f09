/*
 * Declares the typed binding for the album picture layout, which holds a PictureItem, and the
 * static factories that inflate the layout or wrap an existing view. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated component-taking forms. Those
 * forms call ViewDataBinding with this layout id.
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
import net.zenvevik.nextstar.models.PictureItem;

/**
 * Binding for R.layout.item_picture. A picture of an album grid.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
  /**
   * Set only through setItem in the implementing class. getItem hands back the same reference, or
   * null until it is set.
   */
  @Bindable
  protected PictureItem mItem;

  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PictureItem Item);

  @Nullable
  public PictureItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the picture is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is for the inflated picture view, even when it is attached to root.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view gets no container layout params and is not attached.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of this layout.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
