/*
 * Wraps one inflated item_participant_vote_fb layout with two bindable variables: a participant
 * profile view model and a click listener. Both are set through abstract setters that a subclass
 * implements. The static inflate and bind methods create or attach the binding. The overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated forms.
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

public abstract class ItemParticipantVoteFbBinding extends ViewDataBinding {
  @Bindable
  protected ParticipantProfileViewModel mItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is how many observable slots the subclass may register.
   */
  protected ItemParticipantVoteFbBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ParticipantProfileViewModel item);

  @Nullable
  public ParticipantProfileViewModel getItem() {
    return mItem;
  }

  /**
   * Abstract so the subclass can record the new listener and schedule the views that use it for
   * update; getClickListener returns the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemParticipantVoteFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantVoteFbBinding>inflateInternal(inflater, R.layout.item_participant_vote_fb, root, attachToRoot, component);
  }

  /**
   * No parent: the root is created detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemParticipantVoteFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantVoteFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantVoteFbBinding>inflateInternal(inflater, R.layout.item_participant_vote_fb, null, false, component);
  }

  @NonNull
  public static ItemParticipantVoteFbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view tree inflated from item_participant_vote_fb, using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemParticipantVoteFbBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParticipantVoteFbBinding)bind(component, view, R.layout.item_participant_vote_fb);
  }
}
