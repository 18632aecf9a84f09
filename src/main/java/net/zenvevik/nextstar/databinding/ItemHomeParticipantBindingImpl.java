/*
 * Binds one participant row: a LinearLayout root with a circular photo and two text views for the
 * first and last name. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the image URL and both names from the item and writes them to the
 * three views. The item is not registered as an observed field, so onFieldChange never reacts and
 * a changed item must be set again to show the change.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemHomeParticipantBindingImpl extends ItemHomeParticipantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: all four views are located by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;

    public ItemHomeParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 photo, 2 first name, 3 last name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the item is held as a plain variable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Full rebind at construction, so the first pass fills the views with nulls if no item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; any non-zero value triggers the writes in
                // executeBindings.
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
        // Returns false for any other id; a non-ParticipantItem object for item fails at the cast.
        if (BR.item == variableId) {
            setItem((net.zenvevik.nextstar.models.ParticipantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.zenvevik.nextstar.models.ParticipantItem Item) {
        // Stored without updateRegistration, so no change listener is attached to the item.
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps an item set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.models.ParticipantItem item = mItem;

        if (dirtyFlags != 0) {
            // A null item gives null for the URL and both names, and these nulls are passed to the
            // adapters below.
            java.lang.String itemImageUrl = item != null ? item.getImageUrl() : null;
            java.lang.String itemFirstName = item != null ? item.getFirstName() : null;
            java.lang.String itemLastName = item != null ? item.getLastName() : null;
            // ph_photo is resolved from the photo view's resources and passed as the adapter's
            // third argument.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl, getDrawableFromResource(this.mboundView1, R.drawable.ph_photo));
            // Slot 2 gets the first name and slot 3 the last name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
