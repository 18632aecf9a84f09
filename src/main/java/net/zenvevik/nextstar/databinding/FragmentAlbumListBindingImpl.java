/*
 * Implements the album list binding. Its only effect on the views is the loading state of the root
 * ProgressFrameLayout. setViewModel registers the view model in observable slot 1, so the view
 * model's property changes come back through onFieldChange, which raises dirty bits. requestRebind
 * then leads to executeBindings, which reads isDataLoaded and shows loading while the data is not
 * loaded. The bits are 0x1 fragment, 0x2 view model, 0x4 its dataLoaded property and 0x8 full
 * refresh. The fragment is stored but never read into a view.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.albums.AlbumListFragment;
import net.zenvevik.nextstar.ui.albums.AlbumListViewModel;
import net.zenvevik.progresslayouts.ProgressFrameLayout;

public class FragmentAlbumListBindingImpl extends FragmentAlbumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycler is located by id, at index 1; the root takes index 0.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    @NonNull
    private final ProgressFrameLayout mboundView0;

    /**
     * All bits are set at start, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three change bits and is inside the 0xe mask, so a full
                // refresh re-reads dataLoaded.
                mDirtyFlags = 0x8L;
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
            setFragment((AlbumListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AlbumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no dirty bit is set and no rebind follows.
     */
    public void setFragment(@Nullable AlbumListFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable AlbumListViewModel ViewModel) {
        // Points the slot 1 listener at the new view model so its notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((AlbumListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((AlbumListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(AlbumListFragment Fragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AlbumListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dataLoaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        boolean viewModelIsDataLoaded = false;
        net.zenvevik.nextstar.ui.albums.AlbumListViewModel viewModel = mViewModel;

        // 0xe covers the view model, dataLoaded and full-refresh bits (0x2|0x4|0x8) but not 0x1,
        // so fragment changes never touch the view. Example: dataLoaded fires with the value true,
        // so the flags become 0x4. 0x4 & 0xe is non-zero, isDataLoaded returns true, and
        // setLoading(false) is called.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null view model leaves viewModelIsDataLoaded false, so the layout shows
                // loading.
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelIsDataLoaded = viewModel.isDataLoaded();
                }


                // read !viewModel.dataLoaded
                viewModelIsLoading = !viewModelIsDataLoaded;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setLoading(viewModelIsLoading);
        }
    }
}
