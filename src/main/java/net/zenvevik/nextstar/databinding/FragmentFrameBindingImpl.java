/*
 * Binds a DataViewModel to the frame fragment's views: a cached-data notice with its text, and a
 * progress bar. Setting the view model, or any change it reports, sets dirty bit 0x1.
 * invalidateAll sets 0x2, and each of these schedules a rebind. executeBindings then takes and
 * clears the bits under the lock and recomputes every bound view from the current view model. The
 * constructor finds the four tagged views through mapBindings, clears their binding tags and
 * starts with a full rebind.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class FragmentFrameBindingImpl extends FragmentFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views matched by id alone: every bound view is found by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public FragmentFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills: root, notice frame, notice text and
        // progress bar, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags held the markers that mapBindings matched; they are cleared once each view is
        // found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notifCachedResponse.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the bit kept for full invalidation;
                // executeBindings only tests for nonzero, so any set bit refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller learns this layout lacks
        // that variable; an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.DataViewModel ViewModel) {
        // Moves the observer at local field 0 from the old view model to the new one so its
        // property changes reach onFieldChange; null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed variable rebinds the views that read it.
        switch (localFieldId) {
            // Local field 0 is the view model; other ids are not observed here and return false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step means a change during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.ui.DataViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // With no view model there is no cache date and no scroll loading, so both the notice
            // and the progress bar are hidden.
            java.util.Date viewModelCacheDate = viewModel != null ? viewModel.getCacheDate() : null;
            boolean viewModelScrollLoading = viewModel != null && viewModel.isScrollLoading();
            // With a cache date the notice text wraps DateConverter's short date-time string;
            // without one the text is null and clears the view.
            java.lang.String cachedText = viewModelCacheDate != null
                    ? "Date offline din " + net.zenvevik.nextstar.bindsupport.DateConverter.toShortDateTimeString(viewModelCacheDate) + ". Apasă pentru a reîncărca."
                    : null;
            // The notice is visible exactly when a cache date exists, matching when its text is
            // non-null.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setVisible(this.notifCachedResponse, viewModelCacheDate != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cachedText);
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setVisible(this.progressBar, viewModelScrollLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
