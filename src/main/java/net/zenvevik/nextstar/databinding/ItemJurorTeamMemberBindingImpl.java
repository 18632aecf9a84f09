/*
 * Shows one ParticipantItem as a CircleImageView loaded from its image URL and a TextView with its
 * name, under a LinearLayout root. The single variable is not observed: setItem stores it, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets refresh bit 0x2. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, re-reads the name and URL and writes
 * both views.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;

public class ItemJurorTeamMemberBindingImpl extends ItemJurorTeamMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemJurorTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views, indexed 0 for the root, 1 for the image and 2 for
        // the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJurorTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because the item is not observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask tested in executeBindings, 0x3,
                // contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind pass still has work to do.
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

    @Override
    public void setItem(@Nullable net.zenvevik.nextstar.models.ParticipantItem Item) {
        // Changes made inside the same ParticipantItem are not picked up; only a new setItem call
        // marks the views dirty.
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
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.models.ParticipantItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;

        // 0x3 covers both bits: after setItem the flags are 0x1 and 0x1 & 0x3 = 1, so the views
        // update; after invalidateAll they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both strings null, which clears the image URL and the name.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
