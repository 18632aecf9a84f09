/*
 * Fills an avatar image and a name text from a WriteMessageViewModel, and wires a click listener
 * from a WriteMessageFragment onto the send container. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, re-reads just the
 * affected properties and pushes them to the views. Both variables are registered through
 * updateRegistration, so property changes in either arrive through onFieldChange.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class FragmentWriteMessageBindingImpl extends FragmentWriteMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_message is the one view located by id, and it lands in slot 4 of the bindings array.
        // Slots 0 to 3 hold the root, the avatar, the name and the send container.
        sViewsWithIds.put(R.id.et_message, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentWriteMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total; their order decides the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWriteMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (net.zenvevik.ui.views.ExEditText) bindings[4]
            , (net.zenvevik.ui.views.CircleImageView) bindings[1]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            );
        // Only views driven by expressions have their tag reset; etMessage, found by id, is left
        // as is.
        this.containerSendMessage.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask of executeBindings, so this forces a full rebind.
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
            setFragment((net.zenvevik.nextstar.ui.messages.WriteMessageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.messages.WriteMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable net.zenvevik.nextstar.ui.messages.WriteMessageFragment Fragment) {
        // Registers the fragment as observable field 0, so its sendMessageListener changes come
        // back through onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.messages.WriteMessageViewModel ViewModel) {
        // Registers the view model as observable field 1, so userAvatar and userName changes come
        // back through onFieldChange.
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
                return onChangeFragment((net.zenvevik.nextstar.ui.messages.WriteMessageFragment) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.messages.WriteMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(net.zenvevik.nextstar.ui.messages.WriteMessageFragment Fragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sendMessageListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.messages.WriteMessageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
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
        // Taking and clearing the bits in one locked step means a change during this pass
        // schedules a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.zenvevik.nextstar.ui.messages.WriteMessageFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentSendMessageListener = null;
        net.zenvevik.nextstar.ui.messages.WriteMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserAvatar = null;

        // 0x25 means the fragment, its sendMessageListener, or a full invalidate; a null fragment
        // clears the click listener on the container.
        if ((dirtyFlags & 0x25L) != 0) {

                if (fragment != null) {
                    // read fragment.sendMessageListener
                    fragmentSendMessageListener = fragment.sendMessageListener;
                }
        }
        // 0x3a gathers every view-model bit; inside it, 0x2a selects the avatar and 0x32 the name.
        // Example: a userName notification sets 0x10. 0x10 & 0x2a is 0, so getUserAvatar is
        // skipped, while 0x10 & 0x32 is 0x10, so the name is re-read and set.
        if ((dirtyFlags & 0x3aL) != 0) {

                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userAvatar
                            viewModelUserAvatar = viewModel.getUserAvatar();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.containerSendMessage.setOnClickListener(fragmentSendMessageListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null viewModel passes null as the URL here, and null text to tvName below.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.ivAvatar, viewModelUserAvatar);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment.sendMessageListener
        flag 3 (0x8L): viewModel.userAvatar
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): null
    flag mapping end*/
}
