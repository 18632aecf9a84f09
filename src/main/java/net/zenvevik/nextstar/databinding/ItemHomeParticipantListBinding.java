/*
 * Typed handle for the home participant strip layout. It exposes the AutoBindRecyclerView and the
 * title and see-more text views as public final fields, and holds two bindable variables: a
 * ParticipantListViewHolder and the list of ParticipantItem. Subclasses implement setHolder and
 * setItems, and the getters return the stored fields. The static factories inflate or wrap
 * R.layout.item_home_participant_list, with DataBindingUtil's default component when none is
 * given.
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

import java.util.List;

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.ui.home.ParticipantListViewHolder;
import net.zenvevik.ui.views.ExTextView;

/**
 * Binding for R.layout.item_home_participant_list. The participants strip of the home page.
 */
public abstract class ItemHomeParticipantListBinding extends ViewDataBinding {
  /**
   * All three view fields are final and are set once in the constructor from the implementation's
   * mapped views.
   */
  @NonNull
  public final AutoBindRecyclerView recycler;

  @NonNull
  public final ExTextView tvSeeMore;

  @NonNull
  public final ExTextView tvTitle;

  /**
   * Plain field without observation in this class; it is null until setHolder stores a holder.
   */
  @Bindable
  protected ParticipantListViewHolder mHolder;

  /**
   * Null until setItems stores a list; the getter returns this same reference.
   */
  @Bindable
  protected java.util.List<net.zenvevik.nextstar.models.ParticipantItem> mItems;

  /**
   * _localFieldCount is how many observable objects the subclass watches, passed to
   * ViewDataBinding unchanged.
   */
  protected ItemHomeParticipantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindRecyclerView recycler,
      ExTextView tvSeeMore,
      ExTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setHolder(@Nullable ParticipantListViewHolder Holder);

  @Nullable
  public ParticipantListViewHolder getHolder() {
    // Returns whatever mHolder holds, null before any set.
    return mHolder;
  }

  public abstract void setItems(@Nullable java.util.List<net.zenvevik.nextstar.models.ParticipantItem> Items);

  @Nullable
  public java.util.List<net.zenvevik.nextstar.models.ParticipantItem> getItems() {
    return mItems;
  }

  @NonNull
  public static ItemHomeParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the strip to root; false uses root only for layout params.
    return ViewDataBinding.<ItemHomeParticipantListBinding>inflateInternal(inflater, R.layout.item_home_participant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the strip root gets no layout params from a container.
    return ViewDataBinding.<ItemHomeParticipantListBinding>inflateInternal(inflater, R.layout.item_home_participant_list, null, false, component);
  }

  @NonNull
  public static ItemHomeParticipantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParticipantListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_home_participant_list view instead of inflating a new one.
    return (ItemHomeParticipantListBinding)bind(component, view, R.layout.item_home_participant_list);
  }
}
