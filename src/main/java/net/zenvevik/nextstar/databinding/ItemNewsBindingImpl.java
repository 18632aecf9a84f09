/*
 * Shows one NewsItem on a card: its image via setImageUrl with the ph_article drawable, its title,
 * and its date formatted by DateConverter.toDateString. setItem and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings swaps the flags out, reads the
 * item once and refreshes all three views whenever either bit is set. The constructor maps the
 * four views and then calls invalidateAll, so the first pass runs with or without an item.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemNewsBindingImpl extends ItemNewsBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  private final ImageView ivImage;

  @NonNull
  private final net.zenvevik.ui.views.ExTextView tvTitle;

  @NonNull
  private final net.zenvevik.ui.views.ExTextView tvDate;

  /**
   * Starts at -1 so the binding is pending until executeBindings clears it; 0x1 marks an item
   * change and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1;

  public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped by index: 0 the card, 1 the image, 2 the title and 3 the date.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.ivImage = (ImageView) bindings[1];
    this.ivImage.setTag(null);
    this.tvTitle = (net.zenvevik.ui.views.ExTextView) bindings[2];
    this.tvTitle.setTag(null);
    this.tvDate = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.tvDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting rather than OR-ing is harmless because executeBindings checks 0x1 and 0x2
        // together under mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is handled; any other id returns false without casting the value.
    if (BR.item == variableId) {
      setItem((net.zenvevik.nextstar.models.NewsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable net.zenvevik.nextstar.models.NewsItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and reset the flags.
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
    // Swapping the flags out under the lock lets a setItem during this pass mark a fresh bit
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.zenvevik.nextstar.models.NewsItem item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemImageUrl = null;
    java.lang.String itemDateDateToStringItemDate = null;
    java.util.Date itemDate = null;

    // With a null item the title, URL and date stay null, and toDateString is still called with a
    // null date.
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
                itemDateDateToStringItemDate = net.zenvevik.nextstar.bindsupport.DateConverter.toDateString(itemDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.ivImage, itemImageUrl, getDrawableFromResource(this.ivImage, R.drawable.ph_article));
        // The title is set directly on the view on every pass, while the date goes through
        // TextViewBindingAdapter, which skips text equal to what is already shown.
        this.tvTitle.setText(itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateDateToStringItemDate);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
