/*
 * Declares the video details screen's binding: the ProgressScrollView exposed as scrollview, plus
 * the view model and fragment variables that a subclass's setters assign. The static inflate and
 * bind methods all target layout fragment_video. The overloads without a component pass
 * DataBindingUtil's default one, and the framework's inflateInternal or bind builds the concrete
 * binding for that layout.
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

import net.zenvevik.nextstar.ui.video.VideoDetailsFragment;
import net.zenvevik.nextstar.ui.video.VideoDetailsViewModel;
import net.zenvevik.progresslayouts.ProgressScrollView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final ProgressScrollView scrollview;
    /**
     * Read by the subclass during executeBindings; the getter returns whatever the last
     * setViewModel call stored, null included.
     */
    @Bindable
    protected VideoDetailsViewModel mViewModel;

    @Bindable
    protected VideoDetailsFragment mFragment;

    /**
     * _localFieldCount is the number of objects the subclass observes; scrollview arrives already
     * located in the inflated view tree.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollview = scrollview;
    }
    public abstract void setViewModel(@Nullable VideoDetailsViewModel viewModel);
    @Nullable
    public VideoDetailsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@Nullable VideoDetailsFragment fragment);
    @Nullable
    public VideoDetailsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_video, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new root is not attached anywhere.
     */
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_video, null, false, component);
    }
    /**
     * The view must come from the fragment_video layout for the result to be a
     * FragmentVideoBinding.
     */
    @NonNull
    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoBinding)bind(component, view, net.zenvevik.nextstar.R.layout.fragment_video);
    }
}
