/*
 * Implements the share vote binding for a layout whose only bound view is its root text view. It
 * keeps the same dirty-flag protocol as the other item bindings. invalidateAll sets 0x2,
 * onChangeItem ORs 0x1 on a catch-all notification, and executeBindings takes and clears the flags
 * under the lock. setItem only stores the reference.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;
import net.zenvevik.ui.views.ExTextView;
import net.zenvevik.nextstar.BR;

public class ItemParticipantShareVoteBindingImpl extends ItemParticipantShareVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ExTextView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemParticipantShareVoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one tagged view, so the array holds a single entry, the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemParticipantShareVoteBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, id 0, the one onFieldChange switches on.
        super(bindingComponent, root, 1
        );

        this.mboundView0 = (ExTextView) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        // Invalidate root to trigger all bindings execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; assigning it replaces the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than item so the caller knows the value was ignored.
        if (BR.item == variableId) {
            setItem((ParticipantProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ParticipantProfileViewModel Item) {
        // Only stores the field that getItem returns; it neither registers for changes nor sets a
        // dirty bit.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ParticipantProfileViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only the catch-all notification is handled; a change to any specific property returns false
     * and sets no bit.
     */
    private boolean onChangeItem(ParticipantProfileViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings report false after this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): null
        flag mapping end*/
    }

}
