/*
 * Renders one MessageItem into the message row as an avatar image, sender name, message text and a
 * relative time label. setItem and invalidateAll set bits in mDirtyFlags under the object lock and
 * ask the base class for a rebind. executeBindings later takes and clears those bits, reads the
 * item once and pushes its values into all four views. The constructor maps the views before
 * calling invalidateAll, so the first pass fills every view even when no item has been set.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.ui.views.ExTextView;

public class ItemMessageBindingImpl extends ItemMessageBinding  {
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
  private final RelativeLayout rootLayout;

  @NonNull
  private final ExTextView tvTime;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports work before the constructor's
   * invalidateAll narrows it to 0x2; bit 0x1 marks an item change and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1;

  public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 5 views by index: 0 is the root layout, 1 the avatar, 2 the name, 3 the
    // message and 4 the time view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.zenvevik.ui.views.CircleImageView) bindings[1]
        , (net.zenvevik.ui.views.ExTextView) bindings[3]
        , (net.zenvevik.ui.views.ExTextView) bindings[2]
        );
    // Each mapped view's tag is reset to null once a field holds it.
    this.ivAvatar.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTime = (net.zenvevik.ui.views.ExTextView) bindings[4];
    this.tvTime.setTag(null);
    this.tvMessage.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops a pending 0x1 bit, and nothing is lost because
        // executeBindings tests both bits with the same 0x3 mask.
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
    // Only the item variable is recognised; any other id returns false, and the value is never
    // cast or stored.
    if (BR.item == variableId) {
      setItem((net.zenvevik.nextstar.models.MessageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable net.zenvevik.nextstar.models.MessageItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and reset the flags.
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
    // Taking and clearing the flags in one locked step means that a setItem arriving during this
    // pass sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.zenvevik.nextstar.models.MessageItem item = mItem;
    java.lang.String stringToRelativeTimestampStringItemDate = null;
    java.lang.String itemAvatarUrl = null;
    java.util.Date itemDate = null;
    java.lang.String itemName = null;
    java.lang.String itemContent = null;

    // Mask 0x3 covers both the item bit and the full-refresh bit. With a null item every string
    // and the date stay null, and toRelativeTimestampString is still called with null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read net.zenvevik.nextstar.bindsupport.DateConverter.toRelativeTimestampString(item.date)
                stringToRelativeTimestampStringItemDate = net.zenvevik.nextstar.bindsupport.DateConverter.toRelativeTimestampString(itemDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The ph_photo drawable is passed to setImageUrl together with the possibly null avatar
        // URL.
        net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.ivAvatar, itemAvatarUrl, getDrawableFromResource(this.ivAvatar, R.drawable.ph_photo));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringToRelativeTimestampStringItemDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
