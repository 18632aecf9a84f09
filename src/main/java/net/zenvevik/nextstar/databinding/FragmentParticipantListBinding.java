/*
 * Declares the binding type for the participant-list layout: an AutoBindRecyclerView, plus
 * fragment and view model variables that the concrete subclass stores and observes. Getters return
 * the last value the subclass stored. The static inflate and bind overloads create or find the
 * binding for R.layout.fragment_participant_list. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.participants.ParticipantListFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantListViewModel;

public abstract class FragmentParticipantListBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindRecyclerView recycler;

  @Bindable
  protected ParticipantListFragment mFragment;

  @Bindable
  protected ParticipantListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many variables it can observe. The subclass locates
   * recycler in the inflated views and passes it in.
   */
  protected FragmentParticipantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoBindRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setFragment(@Nullable ParticipantListFragment fragment);

  @Nullable
  public ParticipantListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ParticipantListViewModel viewModel);

  @Nullable
  public ParticipantListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentParticipantListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_participant_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (FragmentParticipantListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_participant_list, null, false, bindingComponent);
  }

  public static FragmentParticipantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view already inflated from fragment_participant_list and
    // casts it to this type.
    return (FragmentParticipantListBinding) bind(bindingComponent, view, R.layout.fragment_participant_list);
  }

}
