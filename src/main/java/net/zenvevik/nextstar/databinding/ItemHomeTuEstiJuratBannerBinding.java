/*
 * Declares the typed binding for a banner layout that holds one bindable String item and exposes
 * no view fields. Static inflate and bind overloads inflate item_home_tu_esti_jurat_banner or
 * attach to an existing view, and the overloads without a component use DataBindingUtil's default
 * component. A subclass implements setItem and the text update.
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

public abstract class ItemHomeTuEstiJuratBannerBinding extends ViewDataBinding {
  /**
   * Backing field for getItem, written by the subclass setter.
   */
  @Bindable
  protected String mItem;

  /**
   * No view fields are passed; the subclass keeps its own references to the views.
   */
  protected ItemHomeTuEstiJuratBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeTuEstiJuratBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTuEstiJuratBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTuEstiJuratBannerBinding>inflateInternal(inflater, R.layout.item_home_tu_esti_jurat_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTuEstiJuratBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTuEstiJuratBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemHomeTuEstiJuratBannerBinding>inflateInternal(inflater, R.layout.item_home_tu_esti_jurat_banner, null, false, component);
  }

  public static ItemHomeTuEstiJuratBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTuEstiJuratBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_home_tu_esti_jurat_banner for the lookup by layout id to
    // match.
    return (ItemHomeTuEstiJuratBannerBinding)bind(component, view, R.layout.item_home_tu_esti_jurat_banner);
  }
}
