/*
 * Keeps the settings screen's views in step with a SettingsFragment, which supplies click
 * listeners, and a SettingsViewModel, which supplies user, subscription, loading and version
 * state. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * pushes them into the matching views. Each source property has its own bit. 0x1 and 0x2 mean the
 * whole fragment or view model was replaced, and 0x4000 means everything must be refreshed, which
 * is what invalidateAll sets from the constructor.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.settings.SettingsFragment;
import net.zenvevik.nextstar.ui.settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Both are null, so mapBindings gets no included-layout table and no extra id-to-index table
     * and fills the bindings array only from the views it indexes itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ViewSwitcher mboundView1;
    /**
     * mboundView2 takes the fragment's loginClickListener, and the ViewSwitcher above shows child
     * 1 when logged in and child 0 otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the view model's app version text.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView9;

    /**
     * mapBindings walks the inflated tree and returns an array of the 10 bound views, indexed 0 to
     * 9, which the private constructor then casts into fields.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed objects: slot 0 is the fragment and slot 1 the
     * view model, matching the ids used by updateRegistration and onFieldChange; bindings[0], the
     * ProgressScrollView, is the root, and each cast assumes the layout's view at that index has
     * that type, throwing ClassCastException otherwise.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (net.zenvevik.ui.views.CircleImageView) bindings[3]
            , (net.zenvevik.progresslayouts.ProgressScrollView) bindings[0]
            , (net.zenvevik.ui.views.ExTextView) bindings[6]
            , (net.zenvevik.ui.views.ExTextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.btnToggleNotifTvshow.setTag(null);
        this.btnToggleNotifVoting.setTag(null);
        this.containerUser.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (net.zenvevik.ui.views.ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollview.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvUser.setTag(null);
        // invalidateAll comes last so the first rebind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x4000; every mask tested in executeBindings
     * includes 0x4000, so the next pass re-reads every value and rewrites every view whatever else
     * was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True from any setter call, any reported property change or invalidateAll until
     * executeBindings zeroes the flags.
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
     * Routes a variable id to its typed setter; a value of the wrong class throws
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((SettingsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new fragment in observed slot 0 so its property notifications reach
     * onFieldChange, then sets bit 0x1; every fragment listener mask includes 0x1, so all five
     * listeners are re-read on the next pass, and a null fragment leaves each listener null,
     * clearing those click handlers.
     */
    public void setFragment(@Nullable SettingsFragment Fragment) {
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Same pattern for the view model in slot 1 with bit 0x2, which every view model mask
     * includes; with a null view model, booleans bind as false and strings as null.
     */
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a property notification by observed slot; a true result tells the base class this
     * binding needs a rebind, false means the property is not used here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((SettingsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each fragment property id to its own bit: BR._all marks the whole fragment with 0x1,
     * and the five listeners get 0x4 through 0x40.
     */
    private boolean onChangeFragment(SettingsFragment Fragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loginClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.logoutClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deleteAccountClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tvShowClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.voteClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * View model ids map to 0x80 through 0x2000; for example a userName change sets only 0x400, so
     * the next pass re-reads only the user name and rewrites only tvUser.
     */
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dataLoaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.loggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.userAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showStartSubscribed) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.voteStartSubscribed) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.appVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any value is read, so a change reported
     * during this pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false or null, but each is handed to a view only under the same mask
        // that reads it, so a default is never written in place of a value that was not re-read.
        boolean viewModelVoteStartSubscribed = false;
        boolean viewModelDataLoaded = false;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserAvatar = null;
        net.zenvevik.nextstar.ui.settings.SettingsFragment fragment = mFragment;
        boolean viewModelLoggedIn = false;
        @Nullable android.view.View.OnClickListener fragmentLogoutClickListener = null;
        java.lang.String viewModelAppVersion = null;
        net.zenvevik.nextstar.ui.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelIsDataLoaded = false;
        boolean viewModelShowStartSubscribed = false;
        @Nullable android.view.View.OnClickListener fragmentDeleteAccountClickListener = null;
        @Nullable android.view.View.OnClickListener fragmentTvShowClickListener = null;
        @Nullable android.view.View.OnClickListener fragmentLoginClickListener = null;
        @Nullable android.view.View.OnClickListener fragmentVoteClickListener = null;

        // 0x7f82 is the union of every view model property bit, 0x2 and 0x4000; a pass triggered
        // only by fragment bits skips all view model getters.
        if ((dirtyFlags & 0x7f82L) != 0) {


            if ((dirtyFlags & 0x5002L) != 0) {
                    // read viewModel != null ? viewModel.isVoteStartSubscribed() : false
                        viewModelVoteStartSubscribed = viewModel != null ? viewModel.isVoteStartSubscribed() : false;
            }
            // Example: a dataLoaded change sets 0x80, and 0x80 & 0x4082 is nonzero, so
            // isDataLoaded is read and negated; if it returns true, the scroll view later gets
            // setLoading(false).
            if ((dirtyFlags & 0x4082L) != 0) {
                    // read viewModel != null ? viewModel.isDataLoaded() : false
                viewModelIsDataLoaded = viewModel != null ? viewModel.isDataLoaded() : false;
                if ((dirtyFlags & 0x4082L) != 0) {
                        // read !viewModel != null ? viewModel.isDataLoaded() : false
                        viewModelDataLoaded = !viewModelIsDataLoaded;
                }
            }
            if ((dirtyFlags & 0x4402L) != 0) {
                    // read viewModel != null ? viewModel.getUserName() : null
                        viewModelUserName = viewModel != null ? viewModel.getUserName() : null;
            }
            if ((dirtyFlags & 0x4102L) != 0) {
                    // read viewModel != null ? viewModel.isLoggedIn() : false
                        viewModelLoggedIn = viewModel != null ? viewModel.isLoggedIn() : false;
                if((dirtyFlags & 0x4102L) != 0) {
                    if(viewModelLoggedIn) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                    // read viewModel != null ? viewModel.isShowStartSubscribed() : false
                        viewModelShowStartSubscribed = viewModel != null ? viewModel.isShowStartSubscribed() : false;
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                    // read viewModel != null ? viewModel.getUserAvatar() : null
                        viewModelUserAvatar = viewModel != null ? viewModel.getUserAvatar() : null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel != null ? viewModel.getAppVersion() : null
                        viewModelAppVersion = viewModel != null ? viewModel.getAppVersion() : null;
            }
        }
        // Fragment listeners are read outside the view model block; each mask is the listener's
        // bit plus 0x1 and 0x4000, e.g. 0x4021 for tvShowClickListener.
        if ((dirtyFlags & 0x4021L) != 0) {
                // read fragment != null ? fragment.tvShowClickListener : null
                        fragmentTvShowClickListener = fragment != null ? fragment.tvShowClickListener : null;
        }
        if ((dirtyFlags & 0x4041L) != 0) {
                // read fragment != null ? fragment.voteClickListener : null
                        fragmentVoteClickListener = fragment != null ? fragment.voteClickListener : null;
        }
        if ((dirtyFlags & 0x4011L) != 0) {
                // read fragment != null ? fragment.deleteAccountClickListener : null
                        fragmentDeleteAccountClickListener = fragment != null ? fragment.deleteAccountClickListener : null;
        }
        if ((dirtyFlags & 0x4005L) != 0) {
                // read fragment != null ? fragment.loginClickListener : null
                        fragmentLoginClickListener = fragment != null ? fragment.loginClickListener : null;
        }
        if ((dirtyFlags & 0x4009L) != 0) {
                // read fragment != null ? fragment.logoutClickListener : null
                        fragmentLogoutClickListener = fragment != null ? fragment.logoutClickListener : null;
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            this.btnToggleNotifTvshow.setChecked(viewModelShowStartSubscribed);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.btnToggleNotifTvshow.setOnClickListener(fragmentTvShowClickListener);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            this.btnToggleNotifVoting.setChecked(viewModelVoteStartSubscribed);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            this.btnToggleNotifVoting.setOnClickListener(fragmentVoteClickListener);
        }
        // The logout listener goes on containerUser, while the login listener goes on mboundView2.
        if ((dirtyFlags & 0x4009L) != 0) {

            this.containerUser.setOnClickListener(fragmentLogoutClickListener);
        }
        // Loads the avatar URL into ivAvatar, passing the ph_photo drawable as the third argument.
        if ((dirtyFlags & 0x4202L) != 0) {

            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.ivAvatar, viewModelUserAvatar, getDrawableFromResource(this.ivAvatar, R.drawable.ph_photo));
        }
        // Child 1 of the switcher shows while logged in and child 0 otherwise; the byte is widened
        // to int for setDisplayedChild.
        if ((dirtyFlags & 0x4102L) != 0) {

            this.mboundView1.setDisplayedChild(viewModelLoggedIn ? (byte) 1 : (byte) 0);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.mboundView2.setOnClickListener(fragmentLoginClickListener);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelAppVersion);
        }
        // setLoading receives the negation of isDataLoaded, so loading stays on while data is not
        // loaded and also while the view model is null.
        if ((dirtyFlags & 0x4082L) != 0) {

            this.scrollview.setLoading(viewModelDataLoaded);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.tvDeleteAccount.setOnClickListener(fragmentDeleteAccountClickListener);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            TextViewBindingAdapter.setText(this.tvUser, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
