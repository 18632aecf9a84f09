/*
 * Declares the binding type for the no-connection layout: it has no public view fields, and one
 * fragment variable that the concrete subclass stores and observes. getFragment returns the last
 * value passed to setFragment. The static inflate and bind overloads create or find the binding
 * for R.layout.fragment_no_connection. Those without a component argument pass DataBindingUtil's
 * default component on.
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
import net.zenvevik.nextstar.ui.NoConnectionFragment;

public abstract class FragmentNoConnectionBinding extends ViewDataBinding {
  @Bindable
  protected NoConnectionFragment mFragment;

  /**
   * Only the local field count is passed up, because this layout exposes no views as fields.
   */
  protected FragmentNoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable NoConnectionFragment fragment);

  @Nullable
  public NoConnectionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentNoConnectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_connection,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return (FragmentNoConnectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_connection,
        null, false, bindingComponent);
  }

  public static FragmentNoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoConnectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view already inflated from fragment_no_connection and
    // casts it to this type.
    return (FragmentNoConnectionBinding) bind(bindingComponent, view, R.layout.fragment_no_connection);
  }

}
