/*
 * Binds the participant list layout to a ParticipantListFragment and a ParticipantListViewModel.
 * The setters store the new object, register it for property callbacks and set a bit in
 * mDirtyFlags. onFieldChange turns each property notification into a narrower bit. executeBindings
 * takes and clears the bits under the object's lock, reads only the values those bits select, and
 * then writes them into the root progress frame, the view switcher and the recycler. Every access
 * to mDirtyFlags is synchronized on this, so setters may run while a binding pass is pending.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;

public class FragmentParticipantListBindingImpl extends FragmentParticipantListBinding  {

    /**
     * With both tables null, mapBindings finds all three views through their binding tags only,
     * and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressFrameLayout mboundView0;
    /**
     * Switcher whose displayed child follows emptiness: child 0 when the view model reports empty,
     * child 1 otherwise.
     */
    @NonNull
    private final android.widget.ViewSwitcher mboundView1;

    public FragmentParticipantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array: slot 0 the root frame, slot 1 the switcher and slot
        // 2 the recycler, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: slot 0 for the fragment and slot 1 for the
        // view model, the same indexes that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (net.zenvevik.databind.autobind.AutoBindRecyclerView) bindings[2]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get their null-variable defaults even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Setting only 0x40 is enough for a full rebind because every mask in executeBindings contains
     * it: 0x7a, 0x52, 0x4a, 0x62 and 0x45. It also replaces the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit means executeBindings has not yet consumed a change. The read happens
     * under the same lock as the writers.
     */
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
     * Dispatches on the BR id and returns false for any other id, so the caller can tell that the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.participants.ParticipantListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.participants.ParticipantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the fragment in slot 0 so that its property notifications reach onFieldChange,
     * then sets bit 0x1. That bit is part of mask 0x45, so the click listener is read again.
     */
    @Override
    public void setFragment(@Nullable net.zenvevik.nextstar.ui.participants.ParticipantListFragment Fragment) {
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Uses slot 1 and bit 0x2. Bit 0x2 is in masks 0x52, 0x4a and 0x62, so a new view model
     * refreshes the loading state, the emptiness and the items in one pass.
     */
    @Override
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.participants.ParticipantListViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a notification by observation slot. A false return for an unknown slot means that
     * nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.nextstar.ui.participants.ParticipantListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.participants.ParticipantListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals that all properties changed, so it sets the same bit as replacing the
     * fragment. The listener property (6) sets the narrower bit 0x4, and any other id returns
     * false.
     */
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.participants.ParticipantListFragment Fragment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // participantClickListener
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Each property sets its own bit so that only its view is updated: dataLoaded goes to 0x8 for
     * the frame, empty to 0x10 for the switcher and participants to 0x20 for the recycler.
     */
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.participants.ParticipantListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // dataLoaded
            case 15: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // empty
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // participants
            case 56: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Copies and clears the bits inside the lock, so a change that arrives during the pass sets
     * fresh bits for a later pass instead of being erased. Values are read first, and then the
     * views are written under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDataLoaded = false;
        net.zenvevik.nextstar.ui.participants.ParticipantListFragment fragment = mFragment;
        net.zenvevik.nextstar.ui.participants.ParticipantListViewModel viewModel = mViewModel;
        java.util.List<net.zenvevik.nextstar.models.ParticipantItem> viewModelParticipants = null;
        net.zenvevik.databind.autobind.AutoBindRecyclerView.OnItemClickedListener fragmentParticipantClickListener = null;
        boolean viewModelIsEmpty = false;
        int viewModelIsEmptyInt = 0;

        // 0x7a is the union of the three view-model masks, so no view-model getter runs when only
        // fragment bits are set.
        if ((dirtyFlags & 0x7aL) != 0) {

                // Example: with no view model, isEmpty stays false and the switcher shows child 1,
                // the same as for a non-empty list. An empty list gives child 0.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmpty()
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        // read !viewModel.isEmpty() ? 1 : 0
                        viewModelIsEmptyInt = !viewModelIsEmpty ? 1 : 0;
                }
                // The value is negated before it is used, so a null view model, or data not yet
                // loaded, passes true to setLoading.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDataLoaded()
                            viewModelIsDataLoaded = viewModel.isDataLoaded();
                        }
                        // read !viewModel.isDataLoaded()
                        viewModelIsDataLoaded = !viewModelIsDataLoaded;
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getParticipants()
                            viewModelParticipants = viewModel.getParticipants();
                        }
                }
        }
        // 0x45 = 0x40|0x4|0x1, which covers a full pass, a new fragment or a changed listener
        // property. With no fragment, the recycler receives a null listener.
        if ((dirtyFlags & 0x45L) != 0) {

            if (fragment != null) {
                // read fragment.participantClickListener
                fragmentParticipantClickListener = fragment.participantClickListener;
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView0.setLoading(viewModelIsDataLoaded);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView1.setDisplayedChild(viewModelIsEmptyInt);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.recycler.setItemClickedListener(fragmentParticipantClickListener);
        }
        // With no view model, the recycler is given null items.
        if ((dirtyFlags & 0x62L) != 0) {

            this.recycler.setItems(viewModelParticipants);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
