/*
 * Declares the abstract binding for a news-article layout. It exposes the recycler view and
 * bindable fragment and view-model fields, and offers static factories that inflate
 * R.layout.fragment_news_article or attach to an already inflated view. A concrete subclass
 * implements the two setters, which store the values the getters return.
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
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.news.NewsArticleFragment;
import net.zenvevik.nextstar.ui.news.NewsArticleViewModel;

public abstract class FragmentNewsArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected NewsArticleFragment mFragment;

  @Bindable
  protected NewsArticleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; recycler arrives
   * already cast from the mapped bindings.
   */
  protected FragmentNewsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setFragment(@Nullable NewsArticleFragment Fragment);

  @Nullable
  public NewsArticleFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NewsArticleViewModel ViewModel);

  @Nullable
  public NewsArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
    // accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsArticleBinding>inflateInternal(inflater, R.layout.fragment_news_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<FragmentNewsArticleBinding>inflateInternal(inflater, R.layout.fragment_news_article, null, false, component);
  }

  @NonNull
  public static FragmentNewsArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news_article.
    return (FragmentNewsArticleBinding)bind(component, view, R.layout.fragment_news_article);
  }
}
