/*
 * Renders a video entry in a linear layout. The row is visible only while a VideoInfo is set. The
 * image view loads the image URL with rounded top corners and ph_article as the placeholder, the
 * text view shows the title, and the click listener is placed on the whole row. The dirty bits are
 * 0x1 for the item, 0x2 for the listener and 0x4 for a full invalidate; executeBindings consumes
 * them under the lock and applies only the matching group of view updates.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemProfileVideoBindingImpl extends ItemProfileVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView2;

    public ItemProfileVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the row root, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so an invalidate refreshes the content, the
                // visibility and the listener.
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
        // The item id is checked first, then the listener id; any other id returns false.
        if (BR.item == variableId) {
            setItem((net.zenvevik.nextstar.models.VideoInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.zenvevik.nextstar.models.VideoInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Here the item owns bit 0x1, unlike the picture binding, where 0x1 is the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        net.zenvevik.nextstar.models.VideoInfo item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
            java.lang.String itemImageUrl = null;
        // Starts as false, so if the item block runs with a null item, the row is hidden.
        boolean itemNotNull = false;
        java.lang.String itemTitle = null;

        // Mask 0x5 is item or invalidate. For example, flags of 0x2 from setClickListener give 0x2
        // & 0x5 = 0, and none of the item values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                // read item != null
                itemNotNull = (item) != (null);
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility follows only whether an item is set; a non-null item with a null title or
            // URL stays visible.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setVisible(this.mboundView0, itemNotNull);
            // Only the top corners are rounded, and the placeholder is resolved again on each
            // pass.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setRoundCornerImageUrl(this.mboundView1, itemImageUrl, getDrawableFromResource(this.mboundView1, R.drawable.ph_article), net.zenvevik.nextstar.ui.util.RoundedCornersTransformation.CornerType.TOP);
            this.mboundView2.setText(itemTitle);
        }
        // Mask 0x6 is listener or invalidate, so setItem alone (flags 0x1) leaves the current row
        // listener in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
