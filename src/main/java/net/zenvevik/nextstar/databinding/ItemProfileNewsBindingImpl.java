/*
 * Fills a news card from a NewsItem. The image view loads the item's image URL with ph_article as
 * the placeholder, the title view shows the title, and the date view shows the date as formatted
 * by DateConverter. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then uses up those bits, reads all three properties in one pass and writes all
 * three views together. A null item leaves the title, URL and date null, so DateConverter receives
 * null.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemProfileNewsBindingImpl extends ItemProfileNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemProfileNewsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the card root, 1 the image, 2 the title and 3 the date,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (net.zenvevik.ui.views.ExTextView) bindings[2];
        this.titleView.setTag(null);
        this.dateView = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        // The first invalidate schedules a pass even if setItem is never called, so the views are
        // written once with all values null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((net.zenvevik.nextstar.models.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.zenvevik.nextstar.models.NewsItem Item) {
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
            // The locals start as null, so a null item produces null text and a null URL rather
            // than keeping stale values.
            java.lang.String itemTitle = null;
            java.lang.String itemImageUrl = null;
        net.zenvevik.nextstar.models.NewsItem item = mItem;
        java.util.Date itemDate = null;
        java.lang.String dateUtilToDateSt = null;

        // The mask 0x3 joins the item bit (0x1) and the invalidate bit (0x2); after setItem the
        // flags are 0x1, 0x1 & 0x3 is non-zero, and all three properties are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.date
                    itemDate = item.getDate();
                }
                // read net.zenvevik.nextstar.bindsupport.DateConverter.toDateString(item.date)
                dateUtilToDateSt = net.zenvevik.nextstar.bindsupport.DateConverter.toDateString(itemDate);
        }
        // This uses the same mask as the read block, so the views are written only when the locals
        // were just filled; otherwise their null defaults would wipe the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is looked up from resources on every pass and handed to setImageUrl
            // together with a URL that may be null.
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.imageView, itemImageUrl, getDrawableFromResource(this.imageView, R.drawable.ph_article));
            this.titleView.setText(itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateUtilToDateSt);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView titleView;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView dateView;
}
