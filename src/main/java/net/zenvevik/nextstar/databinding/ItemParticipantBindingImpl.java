/*
 * Binds a ParticipantItem to a MaterialCardView row: a photo loaded from a URL with a square
 * placeholder, the name, and a third view whose visibility follows isOut(). Unlike the article
 * bindings, setItem does not call updateRegistration and the local field count is 0. Only a new
 * setItem call or invalidateAll marks the row dirty, and changes inside the same item object do
 * not reach this binding. When flags are set, executeBindings clears them and rewrites all three
 * views.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemParticipantBindingImpl extends ItemParticipantBinding  {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;

    public ItemParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: card 0, photo 1, name 2, badge 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching setItem, which stores the item without observing it.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs; any nonzero value gives the same full pass.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((net.zenvevik.nextstar.models.ParticipantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.zenvevik.nextstar.models.ParticipantItem Item) {
        // After a caller edits an item's fields, it must call this again, even with the same
        // object, to refresh the row, since nothing else sets flag 0x1.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setItem during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.models.ParticipantItem item = mItem;

        if (dirtyFlags != 0) {
            java.lang.String itemImageUrl = item != null ? item.getImageUrl() : null;
            java.lang.String itemName = item != null ? item.getName() : null;
            // A null item counts as not out, so the badge's visibility gets false.
            boolean itemOut = item != null && item.isOut();
            // The square placeholder is resolved through the photo view on each pass and passed to
            // setImageUrl with the URL, which is null when there is no item.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl, getDrawableFromResource(this.mboundView1, R.drawable.ph_photo_square));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setVisible(this.mboundView3, itemOut);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
