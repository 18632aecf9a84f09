/*
 * Typed handle for the jury list layout. It exposes the two login views as public final fields and
 * holds the fragment and view model as bindable variables. Subclasses implement the setters, which
 * fill mFragment and mViewModel, and the getters read those fields. Every static factory ends in
 * ViewDataBinding with R.layout.fragment_jury_list, either inflating a new tree or wrapping an
 * existing view; overloads without a component pass DataBindingUtil's default component.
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

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.jury.JuryListFragment;
import net.zenvevik.nextstar.ui.jury.JuryListViewModel;
import net.zenvevik.ui.views.ExTextView;

/**
 * Binding for R.layout.fragment_jury_list. The three jurors and the user's own juror card or a Facebook login.
 */
public abstract class FragmentJuryListBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor from the views the implementation
   * maps.
   */
  @NonNull
  public final ImageView ivFbLogo;

  @NonNull
  public final ExTextView tvFbLogo;

  @Bindable
  protected JuryListFragment mFragment;

  @Bindable
  protected JuryListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the implementation watches; it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentJuryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFbLogo,
      ExTextView tvFbLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFbLogo = ivFbLogo;
    this.tvFbLogo = tvFbLogo;
  }

  public abstract void setFragment(@Nullable JuryListFragment Fragment);

  @Nullable
  public JuryListFragment getFragment() {
    // Returns whatever mFragment holds, which is null until a subclass stores a fragment.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable JuryListViewModel ViewModel);

  @Nullable
  public JuryListViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentJuryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJuryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentJuryListBinding>inflateInternal(inflater, R.layout.fragment_jury_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJuryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJuryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentJuryListBinding>inflateInternal(inflater, R.layout.fragment_jury_list, null, false, component);
  }

  @NonNull
  public static FragmentJuryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJuryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_jury_list instead of building a new tree.
    return (FragmentJuryListBinding)bind(component, view, R.layout.fragment_jury_list);
  }
}
