/*
 * Wires a MessagesFragment and a MessagesViewModel into a progress frame, a swipe-refresh layout,
 * the recycler and an included login-footer binding. It uses the same dirty-flag scheme: setters
 * and observable callbacks set bits, and executeBindings takes a snapshot of them and updates only
 * the views whose mask matches. The pass then runs the footer's pending bindings. The footer is
 * kept in step throughout: invalidation, pending checks, the lifecycle owner and both variables
 * are forwarded to it.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.messages.MessagesViewModel;
import net.zenvevik.progresslayouts.ProgressFrameLayout;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the binding slot count. Index 0 (the root) contains one include,
        // item_messages_login_footer, whose binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_messages_login_footer"},
            new int[] {3},
            new int[] {R.layout.item_messages_login_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ProgressFrameLayout mboundView0;
    @NonNull
    private final ItemMessagesLoginFooterBinding mboundView01;

    public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ProgressFrameLayout, 1 the swipe layout, 2 the recycler and 3 the
        // footer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AutoBindRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemMessagesLoginFooterBinding) bindings[3];
        // Makes this binding the footer's container, so rebind requests from the footer are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.recycler.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, and the footer is invalidated too, so both rebind fully
                // on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while either this binding or the footer has dirty bits.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((MessagesFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MessagesFragment Fragment) {
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessagesViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the footer observes with the same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((MessagesFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((MessagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(MessagesFragment Fragment, int fieldId) {
        // Only BR._all is handled for the fragment; any other fragment property change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all maps to 0x2, dataLoaded to 0x4, refreshing to 0x8 and messages to 0x10.
     */
    private boolean onChangeViewModel(MessagesViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.messages) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean refreshingInVerseBoolean = false;
        MessagesFragment fragment = mFragment;
        MessagesViewModel viewModel = mViewModel;
        List<MessageItem> messages = null;
        boolean refreshing = false;
        boolean dataLoaded = false;
        boolean dataLoadedInVerseBoolean = false;

        // 0x3e combines 0x20, 0x10, 0x8, 0x4 and 0x2. A fragment-only change (0x1) skips all
        // view-model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messages
                        messages = viewModel.getMessages();
                    }
            }
            // For example, with refreshing true the swipe layout is disabled and its indicator
            // shown; with false, the swipe gesture is enabled again.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        refreshing = viewModel.isRefreshing();
                    }

                    // read !refreshing
                    refreshingInVerseBoolean = !refreshing;
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoaded
                        dataLoaded = viewModel.isDataLoaded();
                    }

                    // read !dataLoaded
                    dataLoadedInVerseBoolean = !dataLoaded;
            }
        }
        // The loading state shows while data is not loaded; a null viewModel leaves dataLoaded
        // false, so loading stays on.
        if ((dirtyFlags & 0x26L) != 0) {
            this.mboundView0.setLoading(dataLoadedInVerseBoolean);
        }
        // The footer's own setters then mark its flags and request its rebind.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView01.setFragment(fragment);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // messages stays null when viewModel is null.
            this.recycler.setItems(messages);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.swipeRefreshLayout.setEnabled(refreshingInVerseBoolean);
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        // Runs the footer's pending bindings in this same pass, after this binding's own views are
        // updated.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.dataLoaded
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.messages
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
