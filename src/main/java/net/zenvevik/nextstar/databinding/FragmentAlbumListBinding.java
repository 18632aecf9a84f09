/*
 * Declares the binding for the album list screen. It exposes the RecyclerView with id recycler and
 * holds two bindable variables, the list fragment and its view model, whose setters the subclass
 * supplies. The static inflate overloads inflate R.layout.fragment_album_list through
 * ViewDataBinding.inflateInternal and cast the result. bind wraps a view that was already inflated
 * from that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.albums.AlbumListFragment;
import net.zenvevik.nextstar.ui.albums.AlbumListViewModel;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {

    @Bindable
    protected AlbumListFragment mFragment;

    @Bindable
    protected AlbumListViewModel mViewModel;

    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     * recycler is final, so it is fixed here.
     */
    protected FragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setFragment(@Nullable AlbumListFragment fragment);
    @Nullable
    public AlbumListFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable AlbumListViewModel viewModel);
    @Nullable
    public AlbumListViewModel getViewModel() {
        // Returns mViewModel, which this class never assigns itself.
        return mViewModel;
    }

    @NonNull
    public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (FragmentAlbumListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentAlbumListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_list, null, false, bindingComponent);
    }
    public static FragmentAlbumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_album_list; the result is cast to this type.
        return (FragmentAlbumListBinding)bind(bindingComponent, view, R.layout.fragment_album_list);
    }
}
