/*
 * Shows one picture inside a card. The inner image view loads the item's image URL with
 * ph_photo_square as the placeholder and also receives the click listener. Three dirty bits are
 * used: the listener is 0x1, the item is 0x2 and a full invalidate is 0x4. executeBindings clears
 * the bits under the lock and applies only the parts whose bits are set, so changing the listener
 * does not reload the image, and changing the item does not reset the listener.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemProfilePictureBindingImpl extends ItemProfilePictureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemProfilePictureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the card root and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that both masks in executeBindings test (0x6 and 0x5), so an
                // invalidate reapplies both the image and the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((net.zenvevik.nextstar.models.PictureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // In this layout the listener owns bit 0x1, unlike the video binding, where 0x1
            // belongs to the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.zenvevik.nextstar.models.PictureItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item owns bit 0x2, which is tested only by the image mask 0x6.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the lock means a set made during this pass is kept
        // for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
            java.lang.String itemImageUrl = null;
        net.zenvevik.nextstar.models.PictureItem item = mItem;

        // Mask 0x6 is item or invalidate. For example, if only setClickListener ran, the flags are
        // 0x1, 0x1 & 0x6 = 0, and the image URL is neither read nor reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves itemImageUrl null, and setImageUrl receives that null along with
            // the square placeholder.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl, getDrawableFromResource(this.mboundView1, R.drawable.ph_photo_square));
        }
        // Mask 0x5 is listener or invalidate. For example, flags of 0x2 from setItem give 0x2 &
        // 0x5 = 0, so the current listener stays on the view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
