/*
 * Fills the juror profile info card from two observed sources: the view model supplies the name,
 * image URL and description, and the holder supplies whether the text is expanded, whether it can
 * expand, and the toggle button's click listener. Both variables are registered in observable
 * slots 0 and 1, so a property notice on either reaches onFieldChange, which turns it into a dirty
 * bit. executeBindings takes and clears the bits under the lock, derives the button label and the
 * description's line limit from the expanded state, and writes only the views whose inputs
 * changed. The bits are 0x1 item, 0x2 holder, 0x4 expanded, 0x8 canExpand, 0x10 expandListener and
 * 0x20 full refresh.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemJurorProfileInfoBindingImpl extends ItemJurorProfileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.ui.views.ExTextView mboundView3;
    @NonNull
    private final net.zenvevik.ui.views.CircleImageView mboundView4;

    public ItemJurorProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 tagged views: index 2 is tvDescription, handed to the superclass, and
        // indexes 0, 1, 3 and 4 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJurorProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the view model and slot 1 the holder.
        super(bindingComponent, root, 2
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.zenvevik.ui.views.ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (net.zenvevik.ui.views.ExTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.zenvevik.ui.views.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        // tvDescription is assigned by the superclass constructor, so its tag is cleared here
        // rather than above.
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x26, 0x2a, 0x32,
                // 0x3e), so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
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
            setItem((net.zenvevik.nextstar.ui.jury.JurorProfileViewModel) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileViewModel Item) {
        // Puts the new view model in observed slot 0 before storing it, so its property notices
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder Holder) {
        // Slot 1 now tracks this holder; bit 0x2 is in masks 0x26, 0x2a and 0x32, so a new holder
        // re-reads all three of its fields.
        updateRegistration(1, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.zenvevik.nextstar.ui.jury.JurorProfileViewModel) object, fieldId);
            case 1 :
                return onChangeHolder((net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.zenvevik.nextstar.ui.jury.JurorProfileViewModel Item, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id, so all views derived from the item are
            // refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other property id on the view model is ignored, so the card refreshes only on a
        // whole-object notice or a new setItem.
        return false;
    }
    private boolean onChangeHolder(net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder Holder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // holder.expanded
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // holder.canExpand
            case 49: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // holder.expandListener
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.ui.jury.JurorProfileViewModel item = mItem;
        net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder holder = mHolder;
        int holderExpandedMaxLines = 0;
        boolean holderCanExpand = false;
        java.lang.String holderExpandedButtonText = null;
        boolean holderExpanded = false;
        android.view.View.OnClickListener holderExpandListener = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;

        // 0x21 means the item bit or the refresh bit.
        if ((dirtyFlags & 0x21L) != 0) {


                // A null item leaves all three strings null, which clears the name, image and
                // description.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // 0x3e joins every holder-related bit with the refresh bit, so all holder reads are
        // skipped when only the item changed.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x26 means a new holder, an expanded change or a full refresh.
            if ((dirtyFlags & 0x26L) != 0) {


                    // A null holder leaves holderExpanded false, so the collapsed label and 6
                    // lines apply.
                    if (holder != null) {
                        // read holder.expanded
                        holderExpanded = holder.expanded;
                    }
                if ((dirtyFlags & 0x26L) != 0) {
                    if (holderExpanded) {
                        dirtyFlags = dirtyFlags | 0x80L;
                        dirtyFlags = dirtyFlags | 0x200L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40L;
                        dirtyFlags = dirtyFlags | 0x100L;
                    }
                }


                    // read holderExpanded ? @string/btn_less : @string/btn_more
                    holderExpandedButtonText = holderExpanded ? mboundView3.getResources().getString(R.string.btn_less) : mboundView3.getResources().getString(R.string.btn_more);
                    // read holderExpanded ? 20 : 6
                    holderExpandedMaxLines = holderExpanded ? 20 : 6;
            }
            // 0x32 means a new holder, a listener change or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (holder != null) {
                        // read holder.expandListener
                        holderExpandListener = holder.expandListener;
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // With a null holder canExpand stays false, and the negation below turns it
                    // into true.
                    if (holder != null) {
                        // read holder.canExpand
                        holderCanExpand = holder.canExpand;
                    }


                    // read !holder.canExpand
                    holderCanExpand = !holderCanExpand;
            }
        }

        // The negated flag goes to setInvisible: for example canExpand false, or no holder, passes
        // true.
        if ((dirtyFlags & 0x2aL) != 0) {

            net.zenvevik.nextstar.bindsupport.BindingAdapters.setInvisible(this.mboundView3, holderCanExpand);
        }
        // For example, expanded true gives the btn_less label and 20 lines; false gives btn_more
        // and 6 lines.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, holderExpandedButtonText);
            this.tvDescription.setMaxLines(holderExpandedMaxLines);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null listener, as with no holder, removes the button's click handler.
            this.mboundView3.setOnClickListener(holderExpandListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            net.zenvevik.nextstar.bindsupport.BindingAdapters.setImageUrl(this.mboundView4, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
