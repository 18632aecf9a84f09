/*
 * Defines the data-binding class for the dialog_rating layout. It has a close icon, five vote text
 * views, and two variables: the rating dialog and the participant profile view model. A subclass
 * constructor supplies the view references once. The abstract setters are implemented there and
 * are reached through setVariable. The inflate and bind overloads follow the usual pattern of
 * filling in the default component and inflating R.layout.dialog_rating.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;

public abstract class DialogRatingBinding extends ViewDataBinding {
  /**
   * Final, non-null view references. The layout has to contain every one of these views.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * tvVote1 to tvVote5 are five separate fields, not a list, so changing how many there are means
   * changing this class, its constructor and the subclass.
   */
  @NonNull
  public final TextView tvVote1;

  @NonNull
  public final TextView tvVote2;

  @NonNull
  public final TextView tvVote3;

  @NonNull
  public final TextView tvVote4;

  @NonNull
  public final TextView tvVote5;

  /**
   * The dialog instance bound into the layout. It stays null until setDialog is called.
   */
  @Bindable
  protected ParticipantProfileFragment.RatingDialog mDialog;

  /**
   * The view model bound alongside the dialog, readable through getViewModel.
   */
  @Bindable
  protected ParticipantProfileViewModel mViewModel;

  /**
   * The subclass passes the views in this exact order. A wrong order would wire vote views to the
   * wrong fields without any error.
   */
  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvVote1, TextView tvVote2, TextView tvVote3, TextView tvVote4,
      TextView tvVote5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvVote1 = tvVote1;
    this.tvVote2 = tvVote2;
    this.tvVote3 = tvVote3;
    this.tvVote4 = tvVote4;
    this.tvVote5 = tvVote5;
  }

  /**
   * Abstract so the generated subclass can record the change and schedule a rebind.
   */
  public abstract void setDialog(@Nullable ParticipantProfileFragment.RatingDialog dialog);

  @Nullable
  public ParticipantProfileFragment.RatingDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable ParticipantProfileViewModel viewModel);

  @Nullable
  public ParticipantProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root is used only
    // for layout params.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller has to add the root view itself.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_rating.
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
