/*
 * Exposes the news article content layout (item_news_content) as a typed binding whose only
 * bindable variable is a NewsArticleViewModel rather than a model item. It publishes no view
 * fields. The static inflate and bind methods fall back to the default binding component and
 * resolve to ViewDataBinding inflating or binding with the item_news_content id. A subclass
 * implements setItem to store the view model and refresh the views.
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

public abstract class ItemNewsContentBinding extends ViewDataBinding {
  /**
   * Last view model passed to setItem; getItem returns it unchanged, and it is null before any
   * set.
   */
  @Bindable
  protected NewsArticleViewModel mItem;

  protected ItemNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must accept null here.
   */
  public abstract void setItem(@Nullable NewsArticleViewModel item);

  @Nullable
  public NewsArticleViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object, and the item_news_content id selects the layout to
    // inflate.
    return ViewDataBinding.<ItemNewsContentBinding>inflateInternal(inflater, R.layout.item_news_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the content detached from any container.
    return ViewDataBinding.<ItemNewsContentBinding>inflateInternal(inflater, R.layout.item_news_content, null, false, component);
  }

  public static ItemNewsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_news_content, the id passed to
    // bind.
    return (ItemNewsContentBinding)bind(component, view, R.layout.item_news_content);
  }
}
