/*
 * Binds a news-article layout whose one bound view is a RecyclerView, colouring its background
 * from the view model's dataLoaded flag. Setting the view model, or a dataLoaded notification from
 * it, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, reads dataLoaded, and paints the background transparent when loaded
 * and color_primary otherwise. The constructor ends with invalidateAll, so the first binding pass
 * always sets the background.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class FragmentNewsArticleBindingImpl extends FragmentNewsArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports work until the first pass. Bits:
     * 0x1 fragment notified, 0x2 view model replaced or fully changed, 0x4 its dataLoaded changed,
     * 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the array mapBindings fills from the root view; slot 0 holds the
        // RecyclerView handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNewsArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local slots: slot 0 for the fragment and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone falls inside the 0xe mask in
                // executeBindings and forces the background to be recomputed.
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
        // Returns false for any id other than fragment or viewModel, telling the caller this
        // layout has no such variable; an object of the wrong type fails at the cast.
        if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.news.NewsArticleFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.news.NewsArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable net.zenvevik.nextstar.ui.news.NewsArticleFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.news.NewsArticleViewModel ViewModel) {
        // Moves the slot-1 observer to the new view model, so its later property changes reach
        // onChangeViewModel through onFieldChange.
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
                return onChangeFragment((net.zenvevik.nextstar.ui.news.NewsArticleFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.news.NewsArticleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.news.NewsArticleFragment Fragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.news.NewsArticleViewModel ViewModel, int fieldId) {
        // Each recognised id sets its own bit and returns true to ask for a rebind; any other
        // property returns false and is ignored.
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
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataLoadedColorCaColorBackgroundCaColorTransparentViewAndroidColorTransparent = 0;
        boolean viewModelDataLoaded = false;
        net.zenvevik.nextstar.ui.news.NewsArticleViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, so a fragment-only change (0x1) skips this work. Example: a
        // dataLoaded notification leaves 0x4, and 0x4 & 0xe = 0x4 is nonzero, so the colour is
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

                // With no view model, viewModelDataLoaded stays false and the background falls
                // back to color_primary.
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoaded = viewModel.isDataLoaded();
                }

            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelDataLoaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.dataLoaded ? @android:color/transparent : @color/color_primary
                viewModelDataLoadedColorCaColorBackgroundCaColorTransparentViewAndroidColorTransparent = ((viewModelDataLoaded) ? (getColorFromResource(recycler, android.R.color.transparent)) : (getColorFromResource(recycler, R.color.color_primary)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resolved colour int is wrapped in a ColorDrawable, because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recycler, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDataLoadedColorCaColorBackgroundCaColorTransparentViewAndroidColorTransparent));
        }
    }
}
