/*
 * Typed handle for the home news header layout. It exposes the title and see-more text views as
 * public final fields and holds one bindable click listener. The implementation's setClickListener
 * fills mClickListener, which the getter returns. The inflate and bind factories all use
 * R.layout.item_home_news_header, with DataBindingUtil's default component when none is given.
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
import net.zenvevik.ui.views.ExTextView;

/**
 * Binding for R.layout.item_home_news_header. The news header of the home page.
 */
public abstract class ItemHomeNewsHeaderBinding extends ViewDataBinding {
  /**
   * Both text fields are final and are set once from the views the implementation maps by id.
   */
  @NonNull
  public final ExTextView tvSeeMore;

  @NonNull
  public final ExTextView tvTitle;

  /**
   * A plain listener rather than an observable, so changing it needs a new call to
   * setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is how many observable objects the subclass watches, passed to
   * ViewDataBinding unchanged.
   */
  protected ItemHomeNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView tvSeeMore,
      ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ItemHomeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false uses root only for layout params.
    return ViewDataBinding.<ItemHomeNewsHeaderBinding>inflateInternal(inflater, R.layout.item_home_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the header root gets no layout params from a container.
    return ViewDataBinding.<ItemHomeNewsHeaderBinding>inflateInternal(inflater, R.layout.item_home_news_header, null, false, component);
  }

  @NonNull
  public static ItemHomeNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_home_news_header view.
    return (ItemHomeNewsHeaderBinding)bind(component, view, R.layout.item_home_news_header);
  }
}
