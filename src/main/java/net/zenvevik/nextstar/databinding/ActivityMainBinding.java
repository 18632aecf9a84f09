/*
 * Defines the data-binding class for activity_main. It exposes the drawer, the toolbar and four
 * FrameLayout containers, plus an activity variable. View references are passed in by a subclass
 * constructor and stay fixed. The inflate and bind overloads follow the usual pattern: the
 * versions without a component use the default component and pass it to the deprecated versions,
 * which inflate R.layout.activity_main.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Views are final and set once by the constructor. Each is assumed non-null, so every one must
   * be in the layout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout floatingContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the bound MainActivity. Only the subclass's setActivity writes it, and getActivity reads
   * it back.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * The subclass has to pass the views in this parameter order. Swapping two FrameLayouts would
   * silently mix up the containers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FrameLayout floatingContainer, FrameLayout fragmentContainer,
      FrameLayout menuContainer, FrameLayout overlayContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.floatingContainer = floatingContainer;
    this.fragmentContainer = fragmentContainer;
    this.menuContainer = menuContainer;
    this.overlayContainer = overlayContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by ActivityMainBindingImpl, which setVariable also calls when the id is
   * BR.activity.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    // Returns null until an activity has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root is used only
    // for layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
