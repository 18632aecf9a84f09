/*
 * Binds the jury list screen: a loading layout, three juror cards filled from the first three
 * entries of the view model's juror list, and a ViewSwitcher whose shown child follows the login
 * state and which holds a card for the user's own juror entry. Changes to the observed fragment
 * and view model arrive through onFieldChange, which sets bits in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes those bits, reads only the values whose bits are set, and
 * pushes them to views and to the four included ItemJurorBinding children. invalidateAll sets the
 * one bit that every mask in executeBindings includes, so it forces a full refresh.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;

public class FragmentJuryListBindingImpl extends FragmentJuryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots for mapBindings: indexes 0-4 are views in this layout, 5-8 are the included
        // item_juror bindings, and 9-10 are views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The LinearLayout at index 1 includes item_juror twice, giving bindings 5 and 6; the next
        // two calls attach one include each to indexes 2 and 3.
        sIncludes.setIncludes(1,
                new String[] {"item_juror", "item_juror"},
                new int[] {5, 6},
                new int[] {net.zenvevik.nextstar.R.layout.item_juror,
                        net.zenvevik.nextstar.R.layout.item_juror});
        sIncludes.setIncludes(2,
                new String[] {"item_juror"},
                new int[] {7},
                new int[] {net.zenvevik.nextstar.R.layout.item_juror});
        sIncludes.setIncludes(3,
                new String[] {"item_juror"},
                new int[] {8},
                new int[] {net.zenvevik.nextstar.R.layout.item_juror});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; they land at indexes 9 and 10 and are handed to
        // the superclass as its public fields.
        sViewsWithIds.put(net.zenvevik.nextstar.R.id.iv_fb_logo, 9);
        sViewsWithIds.put(net.zenvevik.nextstar.R.id.tv_fb_logo, 10);
    }
    // views
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final net.zenvevik.nextstar.databinding.ItemJurorBinding mboundView11;
    @Nullable
    private final net.zenvevik.nextstar.databinding.ItemJurorBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final net.zenvevik.nextstar.databinding.ItemJurorBinding mboundView21;
    @NonNull
    private final android.widget.ViewSwitcher mboundView3;
    @Nullable
    private final net.zenvevik.nextstar.databinding.ItemJurorBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentJuryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 11-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentJuryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the fragment and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (net.zenvevik.ui.views.ExTextView) bindings[10]
            );
        this.mboundView0 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
        // The tag was the marker mapBindings used to locate this view, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.zenvevik.nextstar.databinding.ItemJurorBinding) bindings[5];
        // Registers the included card binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (net.zenvevik.nextstar.databinding.ItemJurorBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (net.zenvevik.nextstar.databinding.ItemJurorBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.ViewSwitcher) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (net.zenvevik.nextstar.databinding.ItemJurorBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full bind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this bit alone makes
                // every branch run; assignment replaces any pending bits rather than adding to
                // them.
                mDirtyFlags = 0x200L;
        }
        // Included cards keep their own dirty state, so each is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a change callback or invalidateAll counts as pending, and
            // so does pending work in any of the four included cards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than fragment and viewModel, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((net.zenvevik.nextstar.ui.jury.JuryListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.jury.JuryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable net.zenvevik.nextstar.ui.jury.JuryListFragment Fragment) {
        // Observes the new fragment in slot 0 so its property notifications reach
        // onChangeFragment.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is in the masks that read the fragment's three listeners, so all three are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.jury.JuryListViewModel ViewModel) {
        // Slot 1 routes view model notifications to onChangeViewModel; bit 0x2 appears in every
        // view model mask, so each view model value is read again on the next pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included cards are separate bindings, so the owner is forwarded to each of them.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the fragment and 1 for the
        // view model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((net.zenvevik.nextstar.ui.jury.JuryListFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.jury.JuryListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.jury.JuryListFragment Fragment, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    // BR._all means every property may have changed; 0x1 covers all three listener
                    // reads.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // jurorClickListener
        else if (fieldId == BR.jurorClickListener) {
            // Each listener has its own bit (0x4 juror, 0x8 login, 0x10 user), so only the views
            // that use that listener are updated.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // facebookLoginListener
        else if (fieldId == BR.facebookLoginListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userClickListener
        else if (fieldId == BR.userClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false reports that this layout uses none of the changed property, so no rebind
        // is requested.
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.jury.JuryListViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 covers every view model read, as for a newly set view model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isDataLoaded
        else if (fieldId == BR.dataLoaded) {
            // Bits 0x20, 0x40, 0x80 and 0x100 map dataLoaded, jurors, loggedIn and userJuror onto
            // the masks in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // jurors
        else if (fieldId == BR.jurors) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isLoggedIn
        else if (fieldId == BR.loggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // userJuror
        else if (fieldId == BR.userJuror) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<net.zenvevik.nextstar.models.JurorProfile> viewModelJurors = null;
        net.zenvevik.nextstar.models.JurorProfile viewModelJurorsGetInt2 = null;
        android.view.View.OnClickListener fragmentUserClickListener = null;
        net.zenvevik.nextstar.ui.jury.JuryListFragment fragment = mFragment;
        net.zenvevik.nextstar.models.JurorProfile viewModelUserJuror = null;
        net.zenvevik.nextstar.models.JurorProfile viewModelJurorsGetInt = null;
        android.view.View.OnClickListener fragmentFacebookLoginListener = null;
        boolean viewModelJurorsIsNullOrEmpty = false;
        android.view.View.OnClickListener fragmentJurorClickListener = null;
        boolean isDataLoadedGetViewModel = false;
        net.zenvevik.nextstar.models.JurorProfile viewModelJurorsGetInt1 = null;
        boolean viewModelIsDataLoaded = false;
        boolean viewModelIsLoggedIn = false;
        net.zenvevik.nextstar.ui.jury.JuryListViewModel viewModel = mViewModel;

        // 0x21d = 0x200|0x10|0x8|0x4|0x1: a change to any listener, a new fragment or a full
        // refresh re-reads all three listeners; with a null fragment they stay null.
        if ((dirtyFlags & 0x21dL) != 0) {


                if (fragment != null) {
                    // read fragment.userClickListener
                    fragmentUserClickListener = fragment.userClickListener;
                    // read fragment.facebookLoginListener
                    fragmentFacebookLoginListener = fragment.facebookLoginListener;
                    // read fragment.jurorClickListener
                    fragmentJurorClickListener = fragment.jurorClickListener;
                }
        }
        // 0x3e2 combines every view model bit with 0x200; the nested checks below narrow it to
        // single properties.
        if ((dirtyFlags & 0x3e2L) != 0) {


            // 0x242: jurors changed, a new view model was set, or a full refresh is running.
            if((dirtyFlags & 0x242L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jurorsIsNullOrEmpty()
                    viewModelJurorsIsNullOrEmpty = viewModel.jurorsIsNullOrEmpty();
                }
                // Bits above 0x200 exist only within this pass: the non-empty branch sets 0x400,
                // 0x1000 and 0x10000, which later gate reading list entries 0, 1 and 2. Example:
                // jurors changed (0x40) and the list is not empty, giving 0x11440, which matches
                // 0x11400 and reads all three entries.
                if(viewModelJurorsIsNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // 0x302: userJuror changed, a new view model was set, or a full refresh is running.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userJuror
                    viewModelUserJuror = viewModel.getUserJuror();
                }
            }


            // 0x222: dataLoaded changed; with a null view model the value stays false, so the
            // negation below puts the layout into its loading state.
            if ((dirtyFlags & 0x222L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoaded
                    viewModelIsDataLoaded = viewModel.isDataLoaded();
                }


                // read !viewModelIsDataLoaded
                isDataLoadedGetViewModel = !viewModelIsDataLoaded;
            }
            if((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoggedIn()
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                if(viewModelIsLoggedIn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Matches only when the non-empty branch ran in this pass, so the list is not read when
        // jurorsIsNullOrEmpty returned true.
        if ((dirtyFlags & 0x11400L) != 0) {

                // Entries are read by fixed index into three locals, one for each top card.
                if (viewModel != null) {
                    // read viewModel.jurors
                    viewModelJurors = viewModel.getJurors();
                }


                if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModelJurors != null) {
                        // read viewModel.jurors.get(2)
                        viewModelJurorsGetInt2 = viewModelJurors.get(2);
                    }
                }


                if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModelJurors != null) {
                        // read viewModel.jurors.get(0)
                        viewModelJurorsGetInt = viewModelJurors.get(0);
                    }
                }


                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModelJurors != null) {
                        // read viewModel.jurors.get(1)
                        viewModelJurorsGetInt1 = viewModelJurors.get(1);
                    }
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // isDataLoaded false gives setLoading(true), and true gives setLoading(false).
            this.mboundView0.setLoading(isDataLoadedGetViewModel);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The three top cards share the juror listener; the user card mboundView31 uses
            // userClickListener instead.
            this.mboundView11.setClickListener(fragmentJurorClickListener);
            this.mboundView12.setClickListener(fragmentJurorClickListener);
            this.mboundView21.setClickListener(fragmentJurorClickListener);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // An empty or null list sets all three cards to null rather than leaving earlier
            // entries shown.
            this.mboundView11.setItem(viewModelJurorsIsNullOrEmpty ? null : viewModelJurorsGetInt);
            this.mboundView12.setItem(viewModelJurorsIsNullOrEmpty ? null : viewModelJurorsGetInt1);
            this.mboundView21.setItem(viewModelJurorsIsNullOrEmpty ? null : viewModelJurorsGetInt2);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Child 1 when logged in, child 0 otherwise; a null view model counts as logged out.
            this.mboundView3.setDisplayedChild(viewModelIsLoggedIn ? 1 : 0);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView31.setClickListener(fragmentUserClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The card in the switcher shows the view model's userJuror, not an entry from the
            // juror list.
            this.mboundView31.setItem(viewModelUserJuror);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The whole row at index 4 takes the login listener.
            this.mboundView4.setOnClickListener(fragmentFacebookLoginListener);
        }
        // Runs pending bindings on each included card after the values above were pushed, so new
        // items and listeners show in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
}
