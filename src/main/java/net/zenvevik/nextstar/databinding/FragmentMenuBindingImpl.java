/*
 * Binds a menu layout's views to a MenuFragment and a MenuViewModel. Setters and observable change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and pushes only the affected values into the views. Fragment values
 * supply the click listeners for the menu entries and the login view, plus each entry's selected
 * state derived from the active path. View-model values drive the switcher, the name text and the
 * avatar image. Registration slot 0 holds the fragment and slot 1 the view model, matching the
 * switch in onFieldChange. Every read and write of mDirtyFlags is synchronized on this, so setters
 * and a binding pass on different threads do not lose bits.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.bindsupport.BindingAdapters;
import net.zenvevik.nextstar.ui.MenuFragment;
import net.zenvevik.nextstar.ui.MenuViewModel;
import net.zenvevik.nextstar.util.NavigationCommand;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views to
        // map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ViewSwitcher mboundView1;
    @NonNull
    private final ExTextView mboundView10;
    @NonNull
    private final ExTextView mboundView11;
    @NonNull
    private final ExTextView mboundView12;
    @NonNull
    private final ExTextView mboundView13;
    @NonNull
    private final ExTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ExTextView mboundView6;
    @NonNull
    private final ExTextView mboundView7;
    @NonNull
    private final ExTextView mboundView8;
    @NonNull
    private final ExTextView mboundView9;

    /**
     * mapBindings walks the root and fills an array of 14 slots, indices 0 to 13, one per tagged
     * view; the private constructor then casts each slot to its concrete view type.
     */
    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots: 0 for the fragment and 1 for the view
        // model. Slots 4 and 5 become the superclass fields ivAvatar and tvName.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[4]
            , (ExTextView) bindings[5]
            );
        // Each captured view has its tag cleared once mapping has located it by that tag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ExTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ExTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ExTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ExTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view finds it
        // instead of mapping again.
        setRootTag(root);
        // Sets only flag 0x80, and every mask tested in executeBindings includes 0x80, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already satisfies every test in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any dirty bit is set; executeBindings resets mDirtyFlags to
        // 0, which makes this false again.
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
        // Routes the value to its typed setter by BR id and returns false for ids this layout does
        // not declare. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (BR.fragment == variableId) {
            setFragment((MenuFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MenuFragment Fragment) {
        // updateRegistration moves slot 0's property listener from the previous fragment to this
        // one, or drops it on null. Later notifications from the fragment then arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 marks the whole fragment as changed; the fragment masks 0x81, 0x89 and 0x85 all
            // contain it, so every fragment-derived value is reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is contained in 0xc2, 0x92 and 0xa2, so the name, login state and avatar URL are
            // all reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((MenuFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((MenuViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all maps to 0x1, facebookLoginListener to 0x4 and activePath to 0x8; any other id
     * returns false and causes no rebind. The navigation command fields have no flag of their own,
     * so they are reread only on 0x1 or 0x80.
     */
    private boolean onChangeFragment(MenuFragment Fragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.facebookLoginListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all maps to 0x2, loggedIn to 0x10, userAvatarUrl to 0x20 and userName to 0x40; other ids
     * are ignored.
     */
    private boolean onChangeViewModel(MenuViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MenuFragment fragment = mFragment;
        MenuViewModel viewModel = mViewModel;
        // These defaults apply when the fragment or view model is null: listeners and strings stay
        // null and the booleans stay false. That clears the listeners, selects no entry and shows
        // switcher child 0.
        View.OnClickListener facebookLoginListener = null;
        String activePath = null;
        String userName = null;
        String userAvatarUrl = null;
        boolean isLoggedIn = false;
        NavigationCommand galleryCommand = null;
        NavigationCommand homeCommand = null;
        NavigationCommand juryListCommand = null;
        NavigationCommand messagesCommand = null;
        NavigationCommand videoCommand = null;
        NavigationCommand newsCommand = null;
        NavigationCommand settingsCommand = null;
        NavigationCommand participantsListCommand = null;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_JURY_LIST = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_HOME = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_VIDEO_LIST = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_PARTICIPANTS_LIST = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_MESSAGES = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_NEWS_LIST = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_SETTINGS = false;
        boolean activePathBooleanJavaLangStringNullActivePathPATH_ALBUM_LIST = false;

        // 0x8d is 0x80, 0x8, 0x4 and 0x1 combined. For example, an activePath change sets only
        // 0x8: the 0x81 and 0x85 tests fail and 0x89 passes, so only the path is reread.
        if ((dirtyFlags & 0x8dL) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {
                if (fragment != null) {
                    galleryCommand = fragment.galleryCommand;
                    homeCommand = fragment.homeCommand;
                    juryListCommand = fragment.juryListCommand;
                    messagesCommand = fragment.messagesCommand;
                    videoCommand = fragment.videoCommand;
                    newsCommand = fragment.newsCommand;
                    settingsCommand = fragment.settingsCommand;
                    participantsListCommand = fragment.participantsListCommand;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (fragment != null) {
                    activePath = fragment.getActivePath();
                }

                // Putting the literal first makes a null activePath yield false instead of
                // throwing. Since the eight literals differ, at most one of these flags is true.
                activePathBooleanJavaLangStringNullActivePathPATH_JURY_LIST = "PATH_JURY_LIST".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_HOME = "PATH_HOME".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_VIDEO_LIST = "PATH_VIDEO_LIST".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_PARTICIPANTS_LIST = "PATH_PARTICIPANTS_LIST".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_MESSAGES = "PATH_MESSAGES".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_NEWS_LIST = "PATH_NEWS_LIST".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_SETTINGS = "PATH_SETTINGS".equals(activePath);
                activePathBooleanJavaLangStringNullActivePathPATH_ALBUM_LIST = "PATH_ALBUM_LIST".equals(activePath);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (fragment != null) {
                    facebookLoginListener = fragment.facebookLoginListener;
                }
            }
        }
        // 0xf2 is 0x80, 0x40, 0x20, 0x10 and 0x2 combined, meaning any view-model-related change.
        if ((dirtyFlags & 0xf2L) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    userName = viewModel.getUserName();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    isLoggedIn = viewModel.isLoggedIn();
                }
                if(isLoggedIn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    userAvatarUrl = viewModel.getUserAvatarUrl();
                }
            }
        }

        // Listeners are reapplied only when the fragment itself is replaced or marked changed
        // (0x1) or everything is invalidated. settingsCommand serves both mboundView13 and
        // mboundView3, and each NavigationCommand is used directly as a View.OnClickListener.
        if ((dirtyFlags & 0x81L) != 0) {
                this.mboundView10.setOnClickListener(juryListCommand);
                this.mboundView11.setOnClickListener(participantsListCommand);
                this.mboundView12.setOnClickListener(messagesCommand);
                this.mboundView13.setOnClickListener(settingsCommand);
                this.mboundView3.setOnClickListener(settingsCommand);
                this.mboundView6.setOnClickListener(homeCommand);
                this.mboundView7.setOnClickListener(videoCommand);
                this.mboundView8.setOnClickListener(galleryCommand);
                this.mboundView9.setOnClickListener(newsCommand);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Shows child 1 when logged in and child 0 otherwise, including when viewModel is
            // null.
            this.mboundView1.setDisplayedChild(isLoggedIn ? 1 : 0);
        }
        // Entries map as follows: 6 home, 7 video, 8 album, 9 news, 10 jury, 11 participants, 12
        // messages, 13 settings. An entry is selected only when its literal equals activePath.
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView10.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_JURY_LIST);
            this.mboundView11.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_PARTICIPANTS_LIST);
            this.mboundView12.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_MESSAGES);
            this.mboundView13.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_SETTINGS);
            this.mboundView6.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_HOME);
            this.mboundView7.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_VIDEO_LIST);
            this.mboundView8.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_ALBUM_LIST);
            this.mboundView9.setSelected(activePathBooleanJavaLangStringNullActivePathPATH_NEWS_LIST);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView2.setOnClickListener(facebookLoginListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // userName is null here when viewModel is null.
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The placeholder is loaded from ivAvatar's resources and passed, together with the
            // URL, to BindingAdapters.setImageUrl; the URL is null when viewModel is null.
            BindingAdapters.setImageUrl(this.ivAvatar, userAvatarUrl, getDrawableFromResource(ivAvatar, R.drawable.ph_photo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment.facebookLoginListener
        flag 3 (0x8L): fragment.activePath
        flag 4 (0x10L): viewModel.loggedIn
        flag 5 (0x20L): viewModel.userAvatarUrl
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.loggedIn is false
        flag 9 (0x200L): viewModel.loggedIn is true
    flag mapping end*/
}
