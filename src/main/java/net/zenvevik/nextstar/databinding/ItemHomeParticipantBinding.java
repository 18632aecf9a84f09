/*
 * Typed handle for the home participant item layout. It exposes no views and holds a single
 * bindable ParticipantItem, which the implementation's setter fills and getItem returns. The
 * inflate overloads and bind all use R.layout.item_home_participant, with DataBindingUtil's
 * default component when none is given.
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
import net.zenvevik.nextstar.models.ParticipantItem;

/**
 * Binding for R.layout.item_home_participant. A participant in the home page strip: photo, first and last name.
 */
public abstract class ItemHomeParticipantBinding extends ViewDataBinding {
  /**
   * A plain field, not observed: changes inside the same item show only after setItem is called
   * again.
   */
  @Bindable
  protected ParticipantItem mItem;

  /**
   * The count of fields the implementation observes is passed to ViewDataBinding unchanged.
   */
  protected ItemHomeParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ParticipantItem Item);

  @Nullable
  public ParticipantItem getItem() {
    // Null until an item is set.
    return mItem;
  }

  @NonNull
  public static ItemHomeParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout params.
    return ViewDataBinding.<ItemHomeParticipantBinding>inflateInternal(inflater, R.layout.item_home_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item root gets no layout params from a container.
    return ViewDataBinding.<ItemHomeParticipantBinding>inflateInternal(inflater, R.layout.item_home_participant, null, false, component);
  }

  @NonNull
  public static ItemHomeParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_home_participant view.
    return (ItemHomeParticipantBinding)bind(component, view, R.layout.item_home_participant);
  }
}
