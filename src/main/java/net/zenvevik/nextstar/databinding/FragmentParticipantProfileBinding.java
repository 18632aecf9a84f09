/*
 * Declares the binding for the participant profile layout: public handles to the cover image and
 * the recycler, the fragment and view-model variables, and static factories that either inflate
 * fragment_participant_profile or attach to an existing view. The setters are abstract, so the
 * concrete binding decides which changes lead to a rebind. The getters return whatever was last
 * stored in mFragment and mViewModel.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;

public abstract class FragmentParticipantProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected ParticipantProfileFragment mFragment;
    @Bindable
    protected ParticipantProfileViewModel mViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass uses. The two views come
     * from the subclass's mapped bindings array.
     */
    protected FragmentParticipantProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.recycler = recycler;
    }
    /**
     * The implementation decides whether the fragment is observed. Here the value only has to be
     * stored in mFragment.
     */
    public abstract void setFragment(@Nullable ParticipantProfileFragment Fragment);

    @Nullable
    public ParticipantProfileFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable ParticipantProfileViewModel ViewModel);

    @Nullable
    public ParticipantProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentParticipantProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParticipantProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant, and both use the
        // fragment_participant_profile layout.
        return androidx.databinding.ViewDataBinding.<FragmentParticipantProfileBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_participant_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentParticipantProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParticipantProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentParticipantProfileBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_participant_profile, null, false, component);
    }
    @NonNull
    public static FragmentParticipantProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParticipantProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentParticipantProfileBinding)bind(component, view, net.zenvevik.nextstar.R.layout.fragment_participant_profile);
    }
}
