/*
 * Entry point for the news footer layout. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_news_footer and
 * returns the result cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). This type declares no bound variable and no setter.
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
 * Binding for R.layout.item_news_footer. "Share on Facebook" under an article; a click on the root shares.
 */
public abstract class ItemNewsFooterBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observer slots; ItemNewsFooterBindingImpl passes 0.
   */
  protected ItemNewsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemNewsFooterBinding>inflateInternal(inflater, R.layout.item_news_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemNewsFooterBinding>inflateInternal(inflater, R.layout.item_news_footer, null, false, component);
  }

  @NonNull
  public static ItemNewsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_news_footer rather than inflating a new one.
    return (ItemNewsFooterBinding)bind(component, view, R.layout.item_news_footer);
  }
}
