/*
 * Declares the typed binding for a juror row layout with two bindable inputs, a JurorProfile item
 * and a click listener, and no exposed view fields. Static inflate and bind overloads inflate
 * item_juror or attach to an existing view, and the overloads without a component use
 * DataBindingUtil's default component. A subclass implements both setters and decides how the
 * inputs reach the views.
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
import net.zenvevik.nextstar.models.JurorProfile;

public abstract class ItemJurorBinding extends ViewDataBinding {
  /**
   * Backing field for getItem, written by the subclass setItem.
   */
  @Bindable
  protected JurorProfile mItem;

  /**
   * Backing field for getClickListener, written by the subclass setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * No view fields are passed, so any view references belong to the subclass.
   */
  protected ItemJurorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable JurorProfile item);

  @Nullable
  public JurorProfile getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemJurorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJurorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only provides layout parameters.
    return ViewDataBinding.<ItemJurorBinding>inflateInternal(inflater, R.layout.item_juror, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJurorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJurorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ItemJurorBinding>inflateInternal(inflater, R.layout.item_juror, null, false, component);
  }

  public static ItemJurorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJurorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_juror for the lookup by layout id to match.
    return (ItemJurorBinding)bind(component, view, R.layout.item_juror);
  }
}
