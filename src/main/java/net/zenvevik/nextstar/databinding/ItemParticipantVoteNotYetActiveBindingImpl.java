/*
 * Binds a one-view row whose root text view is found by mapBindings, and holds a
 * ParticipantProfileViewModel item. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * each then asks for a rebind. executeBindings takes and clears those bits under the lock before
 * it reads the item.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemParticipantVoteNotYetActiveBindingImpl extends ItemParticipantVoteNotYetActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView0;

    public ItemParticipantVoteNotYetActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of size 1 with the tagged views; index 0 is
        // the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemParticipantVoteNotYetActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the item is stored but not watched for property changes. Only
        // setItem or invalidateAll mark it dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (net.zenvevik.ui.views.ExTextView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The lone bit 0x2 stands for a full rebind, so
                // any pending item bit is overwritten but still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is known here. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (BR.item == variableId) {
            setItem((net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. For example, after invalidateAll the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a racing setItem either lands before and is
        // consumed here, or lands after and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel item = mItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
