/*
 * Declares the binding type for the news-list layout: the recycler view, plus fragment and view
 * model variables that the concrete subclass stores and observes. Getters return whatever the last
 * setter stored. The static inflate and bind overloads create or find the binding for
 * R.layout.fragment_news_list. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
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

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.news.NewsListFragment;
import net.zenvevik.nextstar.ui.news.NewsListViewModel;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindRecyclerView recycler;

  @Bindable
  protected NewsListFragment mFragment;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many variables it can observe. The subclass finds
   * recycler in the inflated hierarchy and passes it in.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setFragment(@Nullable NewsListFragment fragment);

  @Nullable
  public NewsListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return (FragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_list, null,
        false, bindingComponent);
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from fragment_news_list and
    // casts it to this type.
    return (FragmentNewsListBinding) bind(bindingComponent, view, R.layout.fragment_news_list);
  }

}
