/*
 * Entry point for the news header layout; it also holds the bound NewsArticleViewModel. Subclasses
 * implement setItem to store mItem and schedule a rebind. getItem returns the stored value, which
 * is null until setItem is called. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_news_header, and
 * default the component to DataBindingUtil.getDefaultComponent().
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
import net.zenvevik.nextstar.ui.news.NewsArticleViewModel;

/**
 * Binding for R.layout.item_news_header. An article's image, play mark, title and date.
 */
public abstract class ItemNewsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected NewsArticleViewModel mItem;

  protected ItemNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store the item in mItem and request a rebind; null is accepted and
   * binds empty values.
   */
  public abstract void setItem(@Nullable NewsArticleViewModel Item);

  @Nullable
  public NewsArticleViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemNewsHeaderBinding>inflateInternal(inflater, R.layout.item_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemNewsHeaderBinding>inflateInternal(inflater, R.layout.item_news_header, null, false, component);
  }

  @NonNull
  public static ItemNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_news_header rather than inflating a new one.
    return (ItemNewsHeaderBinding)bind(component, view, R.layout.item_news_header);
  }
}
