/*
 * Declares the base type for the menu layout binding: it exposes the avatar and name views, holds
 * the fragment and view model variables, and offers static inflate and bind entry points that all
 * resolve against R.layout.fragment_menu. The setters are abstract, so a subclass does the
 * rebinding, while the getters here only return the stored fields.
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
import net.zenvevik.nextstar.ui.MenuFragment;
import net.zenvevik.nextstar.ui.MenuViewModel;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentMenuBinding extends  ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ExTextView tvName;

  @Bindable
  protected MenuFragment mFragment;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observed slots the subclass uses.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ExTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * This class never assigns mFragment itself; getFragment returns whatever a subclass setter has
   * stored, or null.
   */
  public abstract void setFragment(@Nullable MenuFragment fragment);

  @Nullable
  public MenuFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component configured in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a view hierarchy that is not attached to any
    // parent.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated fragment_menu view; the layout id selects which binding is
    // created, and the result is cast to this type.
    return (FragmentMenuBinding)bind(bindingComponent, view, R.layout.fragment_menu);
  }
}
