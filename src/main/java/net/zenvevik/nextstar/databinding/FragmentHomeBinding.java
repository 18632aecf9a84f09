/*
 * Declares the home layout's binding. It holds the recycler reference and the bindable view model
 * and fragment fields, which the implementation's setters fill, and offers static entry points
 * that either inflate the layout or attach to an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those go through
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_home and return the result as
 * this type.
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
import net.zenvevik.nextstar.ui.home.HomeFragment;
import net.zenvevik.nextstar.ui.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_home. The home page list, with a loading state until the view model has its data.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementation passes the view it mapped for R.id.recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the value last given to the implementation's setViewModel; getViewModel and
   * executeBindings read it, and it may be null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected HomeFragment mFragment;

  /**
   * _localFieldCount is how many observable fields the implementation registers; ViewDataBinding
   * sizes its observer slots by it.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HomeFragment Fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_home so the data binding mapper builds this layout's binding for
    // the view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
