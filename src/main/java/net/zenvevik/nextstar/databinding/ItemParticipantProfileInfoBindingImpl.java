/*
 * Pushes a participant profile and its holder's expand state into the profile info item: name,
 * avatar, the two markers driven by isOut, the description with its row limit, the loading state
 * and a more/less button. Setters and observable change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x40 marks a full refresh and is part of every
 * mask, so invalidateAll redraws everything.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.bindsupport.BindingAdapters;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileAdapter;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;
import net.zenvevik.progresslayouts.ProgressLinearLayout;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExTextView;

public class ItemParticipantProfileInfoBindingImpl extends ItemParticipantProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ExTextView mboundView1;
    @NonNull
    private final net.zenvevik.progresslayouts.ProgressLinearLayout mboundView2;
    @NonNull
    private final ExTextView mboundView4;
    @NonNull
    private final CircleImageView mboundView5;
    @NonNull
    private final CircleImageView mboundView6;
    @NonNull
    private final ExTextView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemParticipantProfileInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views of the layout into an array indexed by binding
        // position; index 3 is tvDescription, which the base class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemParticipantProfileInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for the holder, matching the ids passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
                , (ExTextView) bindings[3]
        );

        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each view leaves those tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ExTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDescription.setTag(null);


        // Stores this binding on the root view so DataBindingUtil can look it up from the root
        // later.
        setRootTag(root);
        // Invalidate root to trigger all bindings execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x40 alone already matches every filter mask in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ParticipantProfileViewModel) variable);
        } else if (BR.holder == variableId) {
            setHolder((net.zenvevik.nextstar.ui.participants.ParticipantProfileAdapter.ProfileInfoViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ParticipantProfileViewModel Item) {
        // Moves the property-change listener from the previous item to the new one under slot 0; a
        // null item just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHolder(@Nullable net.zenvevik.nextstar.ui.participants.ParticipantProfileAdapter.ProfileInfoViewHolder Holder) {
        // Slot 1 observes the holder so changes to expanded, canExpand or expandListener reach
        // onChangeHolder.
        updateRegistration(1, Holder);
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ParticipantProfileViewModel) object, fieldId);
            case 1:
                return onChangeHolder((net.zenvevik.nextstar.ui.participants.ParticipantProfileAdapter.ProfileInfoViewHolder) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for notifications that affect a view; a change to dataLoaded sets just
     * 0x4, so the next pass touches the loading indicator and not the texts or image.
     */
    private boolean onChangeItem(ParticipantProfileViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.dataLoaded) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each holder property has its own bit, so a change to canExpand (0x10) only reruns
     * setInvisible on the button, and a change to expandListener (0x20) only resets its click
     * handler.
     */
    private boolean onChangeHolder(net.zenvevik.nextstar.ui.participants.ParticipantProfileAdapter.ProfileInfoViewHolder Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.expanded) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.canExpand) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.expandListener) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together; changes that arrive while views are being updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParticipantProfileViewModel item = mItem;
        ParticipantProfileAdapter.ProfileInfoViewHolder holder = mHolder;
        java.lang.String itemName = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemDescription = null;
        boolean itemIsOut = false;
        boolean itemNotDataLoaded = false;
        java.lang.String holderExpandedText = null;
        int holderExpandedRowsInteger = 0;
        boolean holderNotCanExpand = false;
        android.view.View.OnClickListener holderExpandListener = null;

        // Filter the dirty flags.
        if ((dirtyFlags & 0x45L) != 0) {
            // The outer 0x45 test covers item, item.dataLoaded and full refresh, but the getters
            // run only under 0x41; a lone dataLoaded change leaves these locals null, and the
            // views that use them are skipped below by the same 0x41 mask.
            if ((dirtyFlags & 0x41L) != 0 && item != null) {
                itemImageUrl = item.getImageUrl();
                itemName = item.getName();
                itemDescription = item.getDescription();
                itemIsOut = item.isOut();
            }
            // A null item counts as not loaded, so setLoading receives true until an item with
            // loaded data arrives.
            itemNotDataLoaded = !(item != null ? item.isDataLoaded() : false);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                // A null holder counts as collapsed. Example: expanded false selects
                // min_description_rows and btn_more, and expanded true selects
                // max_description_rows and btn_less.
                boolean holderExpanded = holder != null ? holder.expanded : false;
                // branch flags of holder.expanded
                if (holderExpanded) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                holderExpandedRowsInteger = tvDescription.getResources()
                        .getInteger(holderExpanded ? R.integer.max_description_rows : R.integer.min_description_rows);
                holderExpandedText = mboundView4.getResources()
                        .getString(holderExpanded ? R.string.btn_less : R.string.btn_more);
            }
            // 0x62 is holder, expandListener or full refresh; a null holder leaves the listener
            // null, which clears the button's click handler.
            if ((dirtyFlags & 0x62L) != 0 && holder != null) {
                holderExpandListener = holder.expandListener;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // With no holder canExpand is taken as false, so setInvisible receives true for
                // the button.
                holderNotCanExpand = !(holder != null ? holder.canExpand : false);
            }
        }
        // 0x41 means the item was replaced or a full refresh was requested; these views use
        // getters that have no change notification of their own in onChangeItem.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            BindingAdapters.setImageUrl(this.mboundView5, itemImageUrl);
            BindingAdapters.setVisible(this.mboundView6, itemIsOut);
            BindingAdapters.setVisible(this.mboundView7, itemIsOut);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setLoading(itemNotDataLoaded);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, holderExpandedText);
            this.tvDescription.setMaxLines(holderExpandedRowsInteger);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setInvisible(this.mboundView4, holderNotCanExpand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView4.setOnClickListener(holderExpandListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holder
        flag 2 (0x4L): item.dataLoaded
        flag 3 (0x8L): holder.expanded
        flag 4 (0x10L): holder.canExpand
        flag 5 (0x20L): holder.expandListener
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of holder.expanded
    flag mapping end*/

}
