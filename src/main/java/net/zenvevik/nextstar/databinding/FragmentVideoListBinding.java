/*
 * Declares the video list screen's binding: the AutoBindRecyclerView found in the layout, exposed
 * as recycler, plus the VideoListViewModel and VideoListFragment variables that a subclass's
 * abstract setters assign and the getters return. The static inflate and bind methods all target
 * layout fragment_video_list. The overloads without a component pass DataBindingUtil's default
 * one, and the framework's inflateInternal or bind builds the concrete binding.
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
import net.zenvevik.nextstar.ui.video.VideoListFragment;
import net.zenvevik.nextstar.ui.video.VideoListViewModel;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
    @NonNull
    public final AutoBindRecyclerView recycler;
    @Bindable
    protected VideoListViewModel mViewModel;

    @Bindable
    protected VideoListFragment mFragment;

    /**
     * _localFieldCount is the number of objects the subclass observes; recycler arrives already
     * located in the inflated view tree.
     */
    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoBindRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);
    @Nullable
    public VideoListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@Nullable VideoListFragment fragment);
    @Nullable
    public VideoListFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, root only supplies context for inflation and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_video_list, null, false, component);
    }
    @NonNull
    public static FragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the fragment_video_list layout for the cast to
     * FragmentVideoListBinding to hold.
     */
    @NonNull
    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoListBinding)bind(component, view, net.zenvevik.nextstar.R.layout.fragment_video_list);
    }
}
