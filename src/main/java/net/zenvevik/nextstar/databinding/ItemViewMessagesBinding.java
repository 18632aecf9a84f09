/*
 * Declares the binding for the messages row, holding its String item for data binding, and offers
 * static ways to make one. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those either
 * inflate R.layout.item_view_messages or wrap a view already inflated from it. The concrete
 * subclass supplies setItem.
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

/**
 * Binding for R.layout.item_view_messages. A row that opens the messages, with the item as its text.
 */
public abstract class ItemViewMessagesBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass here
   * passes zero.
   */
  protected ItemViewMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No component given, so the app-wide default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewMessagesBinding>inflateInternal(inflater, R.layout.item_view_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the root view itself and no parent layout
    // params are applied.
    return ViewDataBinding.<ItemViewMessagesBinding>inflateInternal(inflater, R.layout.item_view_messages, null, false, component);
  }

  @NonNull
  public static ItemViewMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewMessagesBinding)bind(component, view, R.layout.item_view_messages);
  }
}
