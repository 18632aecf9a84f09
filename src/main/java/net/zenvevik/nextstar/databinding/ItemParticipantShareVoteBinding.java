/*
 * Wraps one inflated item_participant_share_vote layout and holds a single bindable participant
 * profile view model whose setter a subclass supplies. It declares no view fields. The static
 * inflate and bind methods create the binding, and the overloads that omit a component use
 * DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ItemParticipantShareVoteBinding extends ViewDataBinding {
  @Bindable
  protected ParticipantProfileViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemParticipantShareVoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ParticipantProfileViewModel item);

  @Nullable
  public ParticipantProfileViewModel getItem() {
    return mItem;
  }

  /**
   * Passing a parent lets the root take layout params from that parent; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ItemParticipantShareVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantShareVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantShareVoteBinding>inflateInternal(inflater, R.layout.item_participant_share_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantShareVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantShareVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantShareVoteBinding>inflateInternal(inflater, R.layout.item_participant_share_vote, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from item_participant_share_vote instead of inflating
   * a new one.
   */
  @NonNull
  public static ItemParticipantShareVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantShareVoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParticipantShareVoteBinding)bind(component, view, R.layout.item_participant_share_vote);
  }
}
