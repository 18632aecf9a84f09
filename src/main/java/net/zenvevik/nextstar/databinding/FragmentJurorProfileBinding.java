/*
 * Declares the juror profile layout's binding. It holds references to the cover image and the
 * profile list, bindable view model and fragment fields filled by the implementation's abstract
 * setters, and static factories. Each inflate or bind overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_juror_profile and return the result as this type.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.jury.JurorProfileFragment;
import net.zenvevik.nextstar.ui.jury.JurorProfileViewModel;

/**
 * Binding for R.layout.fragment_juror_profile. A juror's cover behind the profile list.
 */
public abstract class FragmentJurorProfileBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the implementation found when it mapped the layout.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the value last passed to the implementation's setViewModel; getViewModel returns it as
   * it is, possibly null.
   */
  @Bindable
  protected JurorProfileViewModel mViewModel;

  /**
   * Same as the view model field, but filled by setFragment and read through getFragment.
   */
  @Bindable
  protected JurorProfileFragment mFragment;

  /**
   * _localFieldCount goes up to ViewDataBinding, which sizes its observer slots by it; the two
   * views are then stored for callers to reach directly.
   */
  protected FragmentJurorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable JurorProfileViewModel ViewModel);

  @Nullable
  public JurorProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable JurorProfileFragment Fragment);

  @Nullable
  public JurorProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentJurorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJurorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentJurorProfileBinding>inflateInternal(inflater, R.layout.fragment_juror_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJurorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJurorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentJurorProfileBinding>inflateInternal(inflater, R.layout.fragment_juror_profile, null, false, component);
  }

  @NonNull
  public static FragmentJurorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJurorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_juror_profile makes the data binding mapper build this layout's
    // binding for the view.
    return (FragmentJurorProfileBinding)bind(component, view, R.layout.fragment_juror_profile);
  }
}
