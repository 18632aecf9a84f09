/*
 * Drives the news-list screen. The root ProgressFrameLayout shows loading until the view model
 * reports dataLoaded, and the AutoBindRecyclerView gets the view model's news items and the
 * fragment's item-click listener. Setters and observed property changes each set one bit in
 * mDirtyFlags and request a rebind. executeBindings takes those bits and runs only the reads and
 * view updates whose masks they hit. The fragment is observed in slot 0 and the view model in slot
 * 1, so notifications from either arrive through onFieldChange.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;
    /**
     * Bits: 0x1 fragment replaced, 0x2 view model replaced, 0x4 itemClickedListener, 0x8
     * dataLoaded, 0x10 newsItems, 0x20 full invalidation. Starting at -1 makes hasPendingBindings
     * true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: slot 0 is the root ProgressFrameLayout and slot 1 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (net.zenvevik.databind.autobind.AutoBindRecyclerView) bindings[1]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used in executeBindings (0x3a, 0x2a, 0x32, 0x25), so
                // an invalidation refreshes loading state, items and click listener.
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
            setFragment((net.zenvevik.nextstar.ui.news.NewsListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.news.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable net.zenvevik.nextstar.ui.news.NewsListFragment Fragment) {
        // Observing the fragment in slot 0 is what lets an itemClickedListener notification reach
        // onChangeFragment.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.news.NewsListViewModel ViewModel) {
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
                return onChangeFragment((net.zenvevik.nextstar.ui.news.NewsListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.news.NewsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.news.NewsListFragment Fragment, int fieldId) {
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
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.news.NewsListViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.newsItems) {
            synchronized(this) {
                    // A newsItems change sets only 0x10, hitting 0x3a and 0x32 but not 0x2a, so
                    // only setItems runs and the loading indicator is left as it was.
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits together under the lock means a change that arrives
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<net.zenvevik.nextstar.models.NewsItem> viewModelNewsItems = null;
        boolean ViewModelDataLoaded = false;
        net.zenvevik.nextstar.ui.news.NewsListViewModel viewModel = mViewModel;
        boolean ViewModelDataLoadedViewProgressIsLoading = false;
        net.zenvevik.databind.autobind.AutoBindRecyclerView.OnItemClickedListener fragmentItemClickedListener = null;
        net.zenvevik.nextstar.ui.news.NewsListFragment fragment = mFragment;

        // 0x3a is 0x2 | 0x8 | 0x10 | 0x20, the bits that need view-model reads. Example: dirty 0x8
        // passes 0x2a but not 0x32, so dataLoaded is re-read and the item list is left alone.
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    // A null view model leaves dataLoaded false, so the layout shows loading;
                    // likewise newsItems stays null and null is passed to setItems.
                    if (viewModel != null) {
                        // read viewModel.dataLoaded
                        ViewModelDataLoaded = viewModel.isDataLoaded();
                    }

                    // read !ViewModelDataLoaded
                    ViewModelDataLoadedViewProgressIsLoading = !ViewModelDataLoaded;
            }
            // 0x32 is 0x2 | 0x10 | 0x20: a new view model, a newsItems change or an invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsItems
                        viewModelNewsItems = viewModel.getNewsItems();
                    }
            }
        }
        // 0x25 is 0x1 | 0x4 | 0x20. With no fragment, the listener stays null and null is passed
        // to the recycler.
        if ((dirtyFlags & 0x25L) != 0) {

                if (fragment != null) {
                    // read fragment.itemClickedListener
                    fragmentItemClickedListener = fragment.itemClickedListener;
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Shows the progress state exactly while dataLoaded is false.
            this.mboundView0.setLoading(ViewModelDataLoadedViewProgressIsLoading);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.recycler.setItemClickedListener(fragmentItemClickedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.recycler.setItems(viewModelNewsItems);
        }
    }
}
