/*
 * Declares the item_album_header layout's two text views, its bindable click listener and
 * AlbumItem, and the static factories that inflate or bind that layout. The setters are abstract,
 * so which views react to the variables is decided by the subclass.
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
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.ui.views.ExTextView;

public abstract class ItemAlbumHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView tvSeeMore;

  @NonNull
  public final ExTextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected AlbumItem mItem;

  /**
   * tvSeeMore and tvTitle arrive already located by the subclass's layout mapping.
   */
  protected ItemAlbumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextView tvSeeMore, ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable AlbumItem Item);

  @Nullable
  public AlbumItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAlbumHeaderBinding>inflateInternal(inflater, R.layout.item_album_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAlbumHeaderBinding>inflateInternal(inflater, R.layout.item_album_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAlbumHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_album_header.
    return (ItemAlbumHeaderBinding)bind(bindingComponent, view, R.layout.item_album_header);
  }
}
