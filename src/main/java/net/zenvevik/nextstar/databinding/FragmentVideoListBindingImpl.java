/*
 * Keeps a video list screen's views in step with two bound variables, a VideoListFragment and a
 * VideoListViewModel. The setters and the observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later reads those bits to decide which values to re-read and
 * which views to update. The root ProgressFrameLayout shows loading whenever the view model's
 * data-loaded flag is false. The recycler gets the view model's video list, and its item click
 * listener comes from the fragment. Both variables are registered as observables, so their
 * property changes arrive through onFieldChange and feed the same dirty bits.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.BR;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;

    public FragmentVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 is the root ProgressFrameLayout and slot 1 the
        // recycler. No view is looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration id 0 (fragment) and
        // id 1 (viewModel), which the setters and onFieldChange use.
        super(bindingComponent, root, 2
            , (AutoBindRecyclerView) bindings[1]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes values to every view, even
        // while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so on its own it
                // forces every view to be rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.video.VideoListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.video.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable net.zenvevik.nextstar.ui.video.VideoListFragment Fragment) {
        // Registers the new fragment as observable field 0, so later itemClickedListener changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.video.VideoListViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.nextstar.ui.video.VideoListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.video.VideoListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.video.VideoListFragment Fragment, int fieldId) {
        // A whole-object change sets the same bit as replacing the fragment. Only
        // itemClickedListener is tracked by name; any other property returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemClickedListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.video.VideoListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dataLoaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.videos) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.zenvevik.nextstar.ui.video.VideoListFragment fragment = mFragment;
        net.zenvevik.nextstar.ui.video.VideoListViewModel viewModel = mViewModel;
        boolean viewModelIsDataLoaded = false;
        java.util.List<net.zenvevik.nextstar.models.VideoItem> viewModelVideos = null;
        boolean viewModelIsDataLoadedInverse = false;
        AutoBindRecyclerView.OnItemClickedListener fragmentItemClickedListener = null;

        // 0x3a covers every bit that touches the view model (0x2, 0x8, 0x10, 0x20). Example: a
        // dataLoaded notification sets only 0x8, which passes 0x3a and 0x2a but not 0x32.
        // isDataLoaded is re-read and the loading state updated, while getVideos and setItems are
        // skipped.
        if ((dirtyFlags & 0x3aL) != 0) {

                if ((dirtyFlags & 0x2aL) != 0) {

                        // With a null viewModel the flag stays false, so the inverse is true and
                        // the layout is put into its loading state.
                        if (viewModel != null) {
                            // read viewModel.isDataLoaded
                            viewModelIsDataLoaded = viewModel.isDataLoaded();
                        }

                    // read !viewModel.isDataLoaded
                    viewModelIsDataLoadedInverse = !viewModelIsDataLoaded;
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.videos
                            viewModelVideos = viewModel.getVideos();
                        }
                }
        }
        // 0x25 is the fragment, its itemClickedListener or invalidate-all; a null fragment leaves
        // the listener null and clears it on the recycler.
        if ((dirtyFlags & 0x25L) != 0) {

                if (fragment != null) {
                    // read fragment.itemClickedListener
                    fragmentItemClickedListener = fragment.itemClickedListener;
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView0.setLoading(viewModelIsDataLoadedInverse);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.recycler.setItemClickedListener(fragmentItemClickedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null viewModel passes null to setItems.
            this.recycler.setItems(viewModelVideos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment.itemClickedListener
        flag 3 (0x8L): viewModel.isDataLoaded
        flag 4 (0x10L): viewModel.videos
        flag 5 (0x20L): null
    flag mapping end*/
}
