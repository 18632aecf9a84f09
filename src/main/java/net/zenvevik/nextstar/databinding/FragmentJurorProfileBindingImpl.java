/*
 * Binds the juror profile layout: a FrameLayout root, a cover ImageView and a RecyclerView. The
 * view model and fragment setters each set their own dirty bit and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock and, if any bit was set, passes
 * the view model's cover URL to the app's image adapter for ivCover. Both variables are also
 * registered as observed fields 0 and 1, so a change reported by either arrives in onFieldChange
 * and sets the same bit again.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class FragmentJurorProfileBindingImpl extends FragmentJurorProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by id and lands in slot 2. The root and the cover carry
        // layout tags instead, which mapBindings uses to place them in slots 0 and 1.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentJurorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, filled as index 0 root FrameLayout, 1 cover image and 2 recycler;
        // the casts in the private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJurorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for the view model and id 1 for the
        // fragment, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate these views during mapping, so they are cleared
        // here.
        this.mboundView0.setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets ivCover even before any variable is assigned;
        // it then gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not ORed, with the full-rebind bit 0x4; executeBindings
                // reacts to any non-zero value, so bits 0 and 1 are not needed here.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel or fragment. An object of the wrong type
        // for a known id fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.jury.JurorProfileViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.jury.JurorProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileViewModel ViewModel) {
        // Moves the field 0 observer from the old view model to the new one, so later changes on
        // the new one reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setFragment(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileFragment Fragment) {
        // Same as for the view model, but on observed field 1 with dirty bit 0x2.
        updateRegistration(1, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed variable rebinds the views that read it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Ids other than 0 and 1 are not registered here, so returning false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // leaves a new bit for the next pass and its change is not lost.
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.ui.jury.JurorProfileViewModel viewModel = mViewModel;
        net.zenvevik.nextstar.ui.jury.JurorProfileFragment fragment = mFragment;

        if (dirtyFlags != 0) {
            // A null view model gives a null URL, which is passed on unchanged; any dirty bit,
            // even the fragment's 0x2, reloads the cover.
            java.lang.String viewModelCoverUrl = viewModel != null ? viewModel.getCoverUrl() : null;
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.ivCover, viewModelCoverUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
