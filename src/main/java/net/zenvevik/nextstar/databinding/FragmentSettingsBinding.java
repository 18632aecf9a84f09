/*
 * Declares the binding for the settings layout: public handles to its seven views (two
 * notification switches, the user container, the avatar, the scroll view, the delete-account text
 * and the user text), the fragment and view-model variables, and static factories for
 * fragment_settings. A subclass supplies setFragment and setViewModel and decides how changes
 * reach the views. The getters return whatever was last stored.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.ui.settings.SettingsFragment;
import net.zenvevik.nextstar.ui.settings.SettingsViewModel;
import net.zenvevik.progresslayouts.ProgressScrollView;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat btnToggleNotifTvshow;
    @NonNull
    public final SwitchCompat btnToggleNotifVoting;
    @NonNull
    public final LinearLayout containerUser;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ProgressScrollView scrollview;
    @NonNull
    public final ExTextView tvDeleteAccount;
    @NonNull
    public final ExTextView tvUser;
    @Bindable
    protected SettingsFragment mFragment;
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass uses. The seven views are
     * passed in from the subclass's mapped bindings array and stored unchanged in the final
     * fields.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat btnToggleNotifTvshow
        , SwitchCompat btnToggleNotifVoting
        , LinearLayout containerUser
        , CircleImageView ivAvatar
        , ProgressScrollView scrollview
        , ExTextView tvDeleteAccount
        , ExTextView tvUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToggleNotifTvshow = btnToggleNotifTvshow;
        this.btnToggleNotifVoting = btnToggleNotifVoting;
        this.containerUser = containerUser;
        this.ivAvatar = ivAvatar;
        this.scrollview = scrollview;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvUser = tvUser;
    }
    /**
     * Abstract, so whether the fragment is observed and triggers a rebind is up to the
     * implementation.
     */
    public abstract void setFragment(@Nullable SettingsFragment Fragment);

    @Nullable
    public SettingsFragment getFragment() {
        return mFragment;
    }
    /**
     * Abstract like setFragment. getViewModel only returns mViewModel and does not reflect any
     * pending rebind.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls use fragment_settings, so every inflate overload produces
        // this layout's binding.
        return androidx.databinding.ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_settings, null, false, component);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_settings.
        return (FragmentSettingsBinding)bind(component, view, net.zenvevik.nextstar.R.layout.fragment_settings);
    }
}
