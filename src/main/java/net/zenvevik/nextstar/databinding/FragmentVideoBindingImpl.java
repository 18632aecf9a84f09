/*
 * Keeps the video details views in step with a VideoDetailsFragment, which supplies the video and
 * share click listeners, and a VideoDetailsViewModel, which supplies the image, title, date,
 * description, YouTube flag and loading state. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and rewrites
 * only views whose bits are set. Bits 0x1 and 0x2 stand for a replaced fragment or view model, 0x4
 * and 0x8 for the two listeners, 0x10 for dataLoaded and 0x20 for a full refresh.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.ui.video.VideoDetailsFragment;
import net.zenvevik.nextstar.ui.video.VideoDetailsViewModel;
import net.zenvevik.nextstar.BR;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Takes the fragment's videoClicked listener; mboundView2 shows the image URL, and
     * mboundView3's visibility follows the YouTube flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Title, formatted date and description go into mboundView5 to mboundView7, and mboundView8
     * takes the share listener.
     */
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView5;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView6;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView7;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView8;

    /**
     * mapBindings returns the 9 bound views, indexed 0 to 8.
     */
    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 observes the fragment and slot 1 the view model; bindings[4] is the scroll view
     * passed up, while bindings[0] is the LinearLayout root.
     */
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (net.zenvevik.progresslayouts.ProgressScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (net.zenvevik.ui.views.ExTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.zenvevik.ui.views.ExTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.zenvevik.ui.views.ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.zenvevik.ui.views.ExTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings contains, so the next pass rewrites all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setFragment((VideoDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable VideoDetailsFragment Fragment) {
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * A null view model binds null strings and a false YouTube flag, and through the negation it
     * leaves the scroll view loading.
     */
    public void setViewModel(@Nullable VideoDetailsViewModel ViewModel) {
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
                return onChangeFragment((VideoDetailsFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((VideoDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(VideoDetailsFragment Fragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoClicked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.facebookShareClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only dataLoaded has its own bit; other view model property notifications return false, so
     * image, title, date and description are re-read only after setViewModel, a BR._all
     * notification or invalidateAll.
     */
    private boolean onChangeViewModel(VideoDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dataLoaded) {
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
        boolean viewModelDataLoaded = false;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelVideoTitle = null;
        net.zenvevik.nextstar.ui.video.VideoDetailsFragment fragment = mFragment;
        boolean viewModelYoutubeVideo = false;
        @Nullable android.view.View.OnClickListener fragmentVideoClicked = null;
        net.zenvevik.nextstar.ui.video.VideoDetailsViewModel viewModel = mViewModel;
        java.lang.String stringDateToDateStringViewModelVideoDate = null;
        java.lang.String viewModelVideoDescription = null;
        java.util.Date viewModelVideoDate = null;
        @Nullable android.view.View.OnClickListener fragmentFacebookShareClickListener = null;

        // 0x32 covers view model replacement, dataLoaded and full refresh, while the inner 0x22
        // block needs replacement or full refresh, so a dataLoaded change alone re-reads only
        // isDataLoaded.
        if ((dirtyFlags & 0x32L) != 0) {


            // DateConverter.toDateString runs even when viewModel is null, in which case it
            // receives a null date.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.videoTitle
                        viewModelVideoTitle = viewModel.getVideoTitle();
                        // read viewModel.youtubeVideo
                        viewModelYoutubeVideo = viewModel.isYoutubeVideo();
                        // read viewModel.videoDate
                        viewModelVideoDate = viewModel.getVideoDate();
                        // read viewModel.videoDescription
                        viewModelVideoDescription = viewModel.getVideoDescription();
                    }

                        // read DateConverter.toDateString(viewModel.videoDate)
                        stringDateToDateStringViewModelVideoDate = net.zenvevik.nextstar.bindsupport.DateConverter.toDateString(viewModelVideoDate);
            }
            // The value is negated in place, so isDataLoaded false gives setLoading(true).
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.isDataLoaded() : false
                viewModelDataLoaded = viewModel != null ? viewModel.isDataLoaded() : false;
                if ((dirtyFlags & 0x32L) != 0) {
                        // read !viewModel != null ? viewModel.isDataLoaded() : false
                        viewModelDataLoaded = !viewModelDataLoaded;
                }
            }
        }
        // Listener masks combine the listener bit with 0x1 and 0x20, e.g. 0x25 for videoClicked
        // and 0x29 for the share listener.
        if ((dirtyFlags & 0x25L) != 0) {
                // read fragment != null ? fragment.videoClicked : null
                        fragmentVideoClicked = fragment != null ? fragment.videoClicked : null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // read fragment != null ? fragment.facebookShareClickListener : null
                        fragmentFacebookShareClickListener = fragment != null ? fragment.facebookShareClickListener : null;
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setOnClickListener(fragmentVideoClicked);
        }
        // All five view model outputs share mask 0x22, the same mask as the block that read them.
        if ((dirtyFlags & 0x22L) != 0) {

            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.mboundView2, viewModelImageUrl);
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setVisible(this.mboundView3, viewModelYoutubeVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVideoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringDateToDateStringViewModelVideoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVideoDescription);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView8.setOnClickListener(fragmentFacebookShareClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.scrollview.setLoading(viewModelDataLoaded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
