/*
 * Binds the picture list layout to a PictureListFragment and a PictureListViewModel. The fragment
 * supplies the recycler's item click listener, and the view model supplies its list of picture
 * items. The setters and the property notifications set bits in mDirtyFlags under the object's
 * lock. executeBindings clears those bits and makes each recycler call only when its own mask is
 * hit.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;

public class FragmentPictureListBindingImpl extends FragmentPictureListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings finds the two views only through their binding tags,
     * which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;

    public FragmentPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are 0 for the root progress frame and 1 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets up observation slots 0 (fragment) and 1 (view model), the indexes used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (net.zenvevik.databind.autobind.AutoBindRecyclerView) bindings[1]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is contained in both 0x1a and 0x15, so a full pass sets both the listener and the
     * items.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any BR id other than fragment and viewModel, so the caller can tell that
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.pictures.PictureListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.pictures.PictureListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the fragment in slot 0 and sets 0x1, which lies in 0x15, so the click listener is
     * read again.
     */
    @Override
    public void setFragment(@Nullable net.zenvevik.nextstar.ui.pictures.PictureListFragment Fragment) {
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Registers the view model in slot 1 and sets 0x2, which lies in 0x1a, so the item list is
     * read again.
     */
    @Override
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.pictures.PictureListViewModel ViewModel) {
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
                return onChangeFragment((net.zenvevik.nextstar.ui.pictures.PictureListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.pictures.PictureListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means that all properties changed and acts like a new fragment.
     * itemClickedListener (5) sets only 0x4. Other ids return false.
     */
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.pictures.PictureListFragment Fragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // itemClickedListener
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Field id 0 acts like a new view model. pictureList (20) sets only 0x8. Other ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.pictures.PictureListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // pictureList
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Copies and clears the bits inside the lock, so changes that arrive during the pass are kept
     * for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.ui.pictures.PictureListFragment fragment = mFragment;
        net.zenvevik.nextstar.ui.pictures.PictureListViewModel viewModel = mViewModel;
        java.util.List<net.zenvevik.nextstar.models.PictureItem> viewModelPictureList = null;
        net.zenvevik.databind.autobind.AutoBindRecyclerView.OnItemClickedListener fragmentItemClickedListener = null;

        // 0x1a = 0x10|0x8|0x2. Example: a pictureList change alone gives 0x8. It passes this test
        // but fails 0x15, so only setItems runs.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPictureList()
                    viewModelPictureList = viewModel.getPictureList();
                }
        }
        // 0x15 = 0x10|0x4|0x1. With no fragment, the listener stays null.
        if ((dirtyFlags & 0x15L) != 0) {

            if (fragment != null) {
                // read fragment.itemClickedListener
                fragmentItemClickedListener = fragment.itemClickedListener;
            }
        }
        // In each pass the listener is set before the items.
        if ((dirtyFlags & 0x15L) != 0) {

            this.recycler.setItemClickedListener(fragmentItemClickedListener);
        }
        // With no view model, null is passed to setItems.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recycler.setItems(viewModelPictureList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
