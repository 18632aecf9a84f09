/*
 * Declares the binding for the picture list layout: a public handle to its AutoBindRecyclerView,
 * the fragment and view-model variables, and static factories that inflate fragment_picture_list
 * or attach to an existing view. The concrete binding implements the two setters and decides which
 * changes reach the recycler. The getters return the last stored values.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.ui.pictures.PictureListFragment;
import net.zenvevik.nextstar.ui.pictures.PictureListViewModel;

public abstract class FragmentPictureListBinding extends ViewDataBinding {
    @NonNull
    public final AutoBindRecyclerView recycler;
    @Bindable
    protected PictureListFragment mFragment;
    @Bindable
    protected PictureListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass uses. The recycler comes
     * from the subclass's mapped bindings array.
     */
    protected FragmentPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoBindRecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    /**
     * Abstract, so the subclass controls registration and rebinding. The getter below only reads
     * mFragment.
     */
    public abstract void setFragment(@Nullable PictureListFragment Fragment);

    @Nullable
    public PictureListFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable PictureListViewModel ViewModel);

    @Nullable
    public PictureListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in one of the two inflateInternal calls, and both use
        // fragment_picture_list.
        return androidx.databinding.ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_picture_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, net.zenvevik.nextstar.R.layout.fragment_picture_list, null, false, component);
    }
    @NonNull
    public static FragmentPictureListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPictureListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPictureListBinding)bind(component, view, net.zenvevik.nextstar.R.layout.fragment_picture_list);
    }
}
