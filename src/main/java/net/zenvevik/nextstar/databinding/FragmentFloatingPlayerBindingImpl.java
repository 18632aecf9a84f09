/*
 * Binds the floating player layout to a PlayerFragment. It drives the root's click, height and
 * visibility, the fullscreen toggle icon, the loading spinner, the title text, the close icon, the
 * controls' visibility and the surface container's width. setFragment registers the fragment in
 * observable slot 0, so each fragment property notification reaches onChangeFragment, which sets
 * one dirty bit per property. executeBindings snapshots and clears the bits, reads only the
 * properties whose bits are set, then updates only the views that depend on them. The full-refresh
 * bit 0x400 and the fragment bit 0x1 are in every mask, so either one rebinds everything.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.bindsupport.BindingAdapters;
import net.zenvevik.nextstar.models.VideoInfo;
import net.zenvevik.nextstar.ui.player.PlayerFragment;
import net.zenvevik.nextstar.ui.views.PlayerControlsView;
import net.zenvevik.nextstar.ui.views.RatioSurfaceView;
import net.zenvevik.ui.views.ExTextView;

public class FragmentFloatingPlayerBindingImpl extends FragmentFloatingPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only surface and details_container are located by id, at indexes 7 and 8. Indexes 0 to 6
        // hold the root and the six views that take bound values.
        sViewsWithIds.put(R.id.surface, 7);
        sViewsWithIds.put(R.id.details_container, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    private final ExTextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    /**
     * Bits are 0x1 fragment, 0x2 videoClickListener, 0x4 playerHeight, 0x8 playerVisible, 0x10
     * expanded, 0x20 fullscreen, 0x40 toggleFullscreenListener, 0x80 loading, 0x100 videoInfo,
     * 0x200 closeListener and 0x400 full refresh. Starting at -1 sets every one of them.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentFloatingPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFloatingPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fragment uses the one observable slot. bindings[1] is the surface container and
        // bindings[2] the player controls.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (PlayerControlsView) bindings[2]
            , (RatioSurfaceView) bindings[7]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view that receives bound values has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.playerControls.setTag(null);
        this.surfaceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies above the ten property bits and is in every mask of executeBindings,
                // so the next pass rebinds all views.
                mDirtyFlags = 0x400L;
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
            setFragment((PlayerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable PlayerFragment Fragment) {
        // Points the slot 0 listener at the new fragment so its property notifications arrive in
        // onChangeFragment.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 is part of every mask, so a new fragment refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((PlayerFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(PlayerFragment Fragment, int fieldId) {
        // BR._all is treated like a new fragment. Each named property sets only its own bit, and
        // an unknown id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playerHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.playerVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fullscreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.toggleFullscreenListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.videoInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.closeListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        // These are the defaults when the fragment is null or a value is not re-read: null
        // listeners and title, height 0, and every flag false.
        String videoInfoTitle = null;
        VideoInfo videoInfo = null;
        PlayerFragment fragment = mFragment;
        boolean isPlayerVisible = false;
        boolean expanded = false;
        int playerHeight = 0;
        View.OnClickListener toggleFullscreenListener = null;
        View.OnClickListener videoClickListener = null;
        boolean isLoading = false;
        boolean isFullscreen = false;
        View.OnClickListener closeListener = null;
        boolean expandedOrFullscreen = false;
        int surfaceContainerWidth = 0;

        // 0x7ff spans bits 0x1 to 0x400, so any pending change enters here. Each inner mask is
        // 0x400 | 0x1 | the bit of the property it reads; for example, 0x403 for
        // videoClickListener.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x403L) != 0) {

                    if (fragment != null) {
                        // read fragment.videoClickListener
                        videoClickListener = fragment.videoClickListener;
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (fragment != null) {
                        // read fragment.closeListener
                        closeListener = fragment.closeListener;
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (fragment != null) {
                        // read fragment.playerHeight
                        playerHeight = fragment.getPlayerHeight();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (fragment != null) {
                        // read fragment.playerVisible
                        isPlayerVisible = fragment.isPlayerVisible();
                    }
            }
            // 0x501 is the full-refresh, fragment and videoInfo bits. The title stays null when
            // the fragment or its video info is null, and setText then receives null.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (fragment != null) {
                        // read fragment.videoInfo
                        videoInfo = fragment.getVideoInfo();
                    }

                    if (videoInfo != null) {
                        // read fragment.videoInfo.title
                        videoInfoTitle = videoInfo.getTitle();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (fragment != null) {
                        // read fragment.toggleFullscreenListener
                        toggleFullscreenListener = fragment.toggleFullscreenListener;
                    }
            }
            // Reads fullscreen only when its own bit, the fragment bit or the full-refresh bit is
            // set; 0x421 does not include the expanded bit.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (fragment != null) {
                        // read fragment.fullscreen
                        isFullscreen = fragment.isFullscreen();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (fragment != null) {
                        // read fragment.loading
                        isLoading = fragment.isLoading();
                    }
            }
            // 0x431 combines the expanded and fullscreen bits because both feed
            // expandedOrFullscreen.
            if ((dirtyFlags & 0x431L) != 0) {

                    if (fragment != null) {
                        // read fragment.expanded
                        expanded = fragment.isExpanded();
                    }

                    // when not expanded, fullscreen decides the controls and width
                    if (expanded) {
                            // 0x1000 and 0x800 are marks above the stored bits and exist only in
                            // this pass's local copy.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
        }
        // Reached when expanded is false, because fullscreen must then be read even if only
        // expanded changed. Example: the flags are 0x10 and expanded is false, so 0x800 is set.
        // Fullscreen is read here even though 0x421 did not match, and if it is true the container
        // becomes MATCH_PARENT.
        if ((dirtyFlags & 0x800L) != 0) {

                if (fragment != null) {
                    // read fragment.fullscreen
                    isFullscreen = fragment.isFullscreen();
                }
        }
        if ((dirtyFlags & 0x431L) != 0) {

                // read fragment.expanded ? true : fragment.fullscreen
                expandedOrFullscreen = ((expanded) ? (true) : (isFullscreen));

                if (expandedOrFullscreen) {
                        // 0x4000 and 0x2000 record which branch was taken; no later mask in this
                        // method tests them.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // When expanded or fullscreen, the surface container fills its parent and the
                // controls show. Otherwise the container uses WRAP_CONTENT and the controls are
                // hidden.
                surfaceContainerWidth = ((expandedOrFullscreen) ? (ViewGroup.LayoutParams.MATCH_PARENT) : (ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView0.setOnClickListener(videoClickListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            BindingAdapters.setHeight(this.mboundView0, playerHeight);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            BindingAdapters.setVisible(this.mboundView0, isPlayerVisible);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                // setActivated exists from API level 11, so older builds skip it. The icon's
                // activated state mirrors fullscreen.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView3.setActivated(isFullscreen);
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView3.setOnClickListener(toggleFullscreenListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            BindingAdapters.setVisible(this.mboundView4, isLoading);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, videoInfoTitle);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView6.setOnClickListener(closeListener);
        }
        // Controls visibility and container width change together, both from expandedOrFullscreen.
        if ((dirtyFlags & 0x431L) != 0) {

            BindingAdapters.setVisible(this.playerControls, expandedOrFullscreen);
            BindingAdapters.setWidth(this.surfaceContainer, surfaceContainerWidth);
        }
    }
}
