/*
 * Declares the typed binding for the SMS vote row layout, plus the static ways to get one:
 * inflating the layout with or without a parent, or wrapping a view that is already inflated. Each
 * overload without a component argument forwards to its component-taking twin, passing
 * DataBindingUtil's default component. That twin then calls ViewDataBinding with this layout id.
 * The item is held in mItem and is set only through the abstract setItem.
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
 * Binding for R.layout.item_participant_vote_sms. The SMS vote row: what to send, or that the vote was sent.
 */
public abstract class ItemParticipantVoteSmsBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem. getItem returns this same reference, or null before any
   * set.
   */
  @Bindable
  protected ParticipantProfileViewModel mItem;

  protected ItemParticipantVoteSmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ParticipantProfileViewModel Item);

  @Nullable
  public ParticipantProfileViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemParticipantVoteSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantVoteSmsBinding>inflateInternal(inflater, R.layout.item_participant_vote_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantVoteSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemParticipantVoteSmsBinding>inflateInternal(inflater, R.layout.item_participant_vote_sms, null, false, component);
  }

  @NonNull
  public static ItemParticipantVoteSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemParticipantVoteSmsBinding)bind(component, view, R.layout.item_participant_vote_sms);
  }
}
