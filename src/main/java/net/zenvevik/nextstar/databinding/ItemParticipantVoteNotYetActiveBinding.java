/*
 * Entry point for the layout that tells a viewer that voting for a participant has not opened; it
 * also holds the bound ParticipantProfileViewModel. Subclasses implement setItem to store mItem
 * and request a rebind. getItem returns the stored value, which is null until setItem is called.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_participant_vote_not_yet_active. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;

/**
 * Binding for R.layout.item_participant_vote_not_yet_active. Says that voting for this participant has not opened.
 */
public abstract class ItemParticipantVoteNotYetActiveBinding extends ViewDataBinding {
  @Bindable
  protected ParticipantProfileViewModel mItem;

  /**
   * _localFieldCount is the number of observer slots the concrete subclass reserves.
   */
  protected ItemParticipantVoteNotYetActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the profile and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ParticipantProfileViewModel Item);

  @Nullable
  public ParticipantProfileViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemParticipantVoteNotYetActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteNotYetActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemParticipantVoteNotYetActiveBinding>inflateInternal(inflater, R.layout.item_participant_vote_not_yet_active, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantVoteNotYetActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteNotYetActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemParticipantVoteNotYetActiveBinding>inflateInternal(inflater, R.layout.item_participant_vote_not_yet_active, null, false, component);
  }

  @NonNull
  public static ItemParticipantVoteNotYetActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteNotYetActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_participant_vote_not_yet_active rather than
    // inflating a new one.
    return (ItemParticipantVoteNotYetActiveBinding)bind(component, view, R.layout.item_participant_vote_not_yet_active);
  }
}
