/*
 * Binds the participant profile layout to a ParticipantProfileViewModel. The view model's cover
 * URL goes into the cover image through BindingAdapters.setImageUrl, and its linking-loading flag
 * drives the root progress frame. setViewModel and the property notifications set bits in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits, then updates
 * only the views whose mask matches. The fragment is stored, but it feeds no view update.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.bindsupport.BindingAdapters;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;
import net.zenvevik.nextstar.BR;

public class FragmentParticipantProfileBindingImpl extends FragmentParticipantProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(net.zenvevik.nextstar.R.id.recycler, 2);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;

    public FragmentParticipantProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root frame, 1 for the cover image and 2 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so the cover and the loading state are set even before a
        // view model arrives.
        invalidateAll();
    }

    /**
     * 0x8 is contained in both 0xe and 0xa, so a full pass refreshes the image and the loading
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any BR id other than fragment and viewModel, so the caller can tell that
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ParticipantProfileFragment Fragment) {
        // the fragment is not observed and triggers no rebind
        this.mFragment = Fragment;
    }
    /**
     * Registers the view model in slot 1 and sets 0x2. Because 0x2 belongs to both masks, a new
     * view model reloads the cover and the loading state.
     */
    @Override
    public void setViewModel(@Nullable ParticipantProfileViewModel ViewModel) {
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
                return onChangeFragment((ParticipantProfileFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((ParticipantProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside masks 0xe and 0xa, so setting it alone changes no view.
     */
    private boolean onChangeFragment(ParticipantProfileFragment Fragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * linkingLoading (50) sets 0x4, which is in 0xe but not in 0xa. The loading state is refreshed
     * without loading the cover image again.
     */
    private boolean onChangeViewModel(ParticipantProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // linkingLoading
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Copies and clears the bits inside the lock, so a change during the pass sets fresh bits for
     * a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLinkingLoading = false;
        String viewModelCoverUrl = null;
        ParticipantProfileViewModel viewModel = mViewModel;

        // 0xe = 0x8|0x4|0x2. Example: if only linkingLoading changed, dirtyFlags is 0x4. 0x4&0xe
        // is non-zero, so the loading state updates, but 0x4&0xa is zero, so getCoverUrl is never
        // called.
        if ((dirtyFlags & 0xeL) != 0) {

                // With no view model the flag stays false, so the frame leaves the loading state.
                if (viewModel != null) {
                    // read viewModel.isLinkingLoading()
                    viewModelIsLinkingLoading = viewModel.isLinkingLoading();
                }
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCoverUrl()
                            viewModelCoverUrl = viewModel.getCoverUrl();
                        }
                }
        }
        // With no view model, a null URL is passed to setImageUrl.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setImageUrl(this.ivCover, viewModelCoverUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setLoading(viewModelIsLinkingLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
