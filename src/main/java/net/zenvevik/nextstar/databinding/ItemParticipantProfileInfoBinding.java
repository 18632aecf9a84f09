/*
 * Wraps one inflated item_participant_profile_info layout. It keeps the description text view and
 * two bindable variables: a participant profile view model and the adapter's profile-info view
 * holder. A subclass supplies the setters for both variables. Callers get an instance from a
 * static inflate or bind method and then set item and holder so their values reach the views. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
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
import net.zenvevik.nextstar.ui.participants.ParticipantProfileAdapter;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;
import net.zenvevik.ui.views.ExTextView;

public abstract class ItemParticipantProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExTextView tvDescription;

  @Bindable
  protected ParticipantProfileViewModel mItem;

  @Bindable
  protected ParticipantProfileAdapter.ProfileInfoViewHolder mHolder;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass can register;
   * tvDescription is the view taken from the layout and kept for direct access.
   */
  protected ItemParticipantProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract so the subclass can register the new value for change callbacks and schedule a
   * rebind; getItem only returns the stored field.
   */
  public abstract void setItem(@Nullable ParticipantProfileViewModel item);

  @Nullable
  public ParticipantProfileViewModel getItem() {
    return mItem;
  }

  public abstract void setHolder(@Nullable ParticipantProfileAdapter.ProfileInfoViewHolder holder);

  @Nullable
  public ParticipantProfileAdapter.ProfileInfoViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemParticipantProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantProfileInfoBinding>inflateInternal(inflater, R.layout.item_participant_profile_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ItemParticipantProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantProfileInfoBinding>inflateInternal(inflater, R.layout.item_participant_profile_info, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from item_participant_profile_info instead of inflating
   * a new one.
   */
  @NonNull
  public static ItemParticipantProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantProfileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemParticipantProfileInfoBinding)bind(component, view, R.layout.item_participant_profile_info);
  }
}
