/*
 * Declares the typed binding for the header-with-action layout, whose item is a map of strings,
 * plus the static factories for it. inflate with a parent can attach the new row, inflate without
 * a parent builds a detached one, and bind wraps a view already inflated from this layout. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms. Those forms reach ViewDataBinding with this layout id.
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

import java.util.Map;

import net.zenvevik.nextstar.R;

/**
 * Binding for R.layout.item_profile_header_action. A section title with an action, from the "title" and "action" entries of the item.
 */
public abstract class ItemProfileHeaderActionBinding extends ViewDataBinding {
  /**
   * The implementing class reads only the keys title and action from this map. getItem returns
   * this map reference as stored.
   */
  @Bindable
  protected java.util.Map<java.lang.String, java.lang.String> mItem;

  protected ItemProfileHeaderActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.util.Map<java.lang.String, java.lang.String> Item);

  @Nullable
  public java.util.Map<java.lang.String, java.lang.String> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileHeaderActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileHeaderActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileHeaderActionBinding>inflateInternal(inflater, R.layout.item_profile_header_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileHeaderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileHeaderActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: no container layout params, and the view is not attached.
    return ViewDataBinding.<ItemProfileHeaderActionBinding>inflateInternal(inflater, R.layout.item_profile_header_action, null, false, component);
  }

  @NonNull
  public static ItemProfileHeaderActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileHeaderActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemProfileHeaderActionBinding)bind(component, view, R.layout.item_profile_header_action);
  }
}
