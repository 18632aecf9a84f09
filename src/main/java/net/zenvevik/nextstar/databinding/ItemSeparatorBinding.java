/*
 * Declares the typed binding for the divider layout. The layout has no variables, so there is no
 * item field or setter. The inflate forms build the layout with or without a parent, and the bind
 * forms wrap an existing view. The forms without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with this layout id.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;

/**
 * Binding for R.layout.item_separator. A divider line.
 */
public abstract class ItemSeparatorBinding extends ViewDataBinding {
  protected ItemSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the divider is added to root. With false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeparatorBinding>inflateInternal(inflater, R.layout.item_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the divider is detached and gets no container layout params.
    return ViewDataBinding.<ItemSeparatorBinding>inflateInternal(inflater, R.layout.item_separator, null, false, component);
  }

  @NonNull
  public static ItemSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemSeparatorBinding)bind(component, view, R.layout.item_separator);
  }
}
