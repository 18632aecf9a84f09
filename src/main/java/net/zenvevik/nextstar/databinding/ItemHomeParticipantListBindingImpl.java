/*
 * Binds a participant-list row to two inputs, a ParticipantListViewHolder and a list of
 * ParticipantItem, and pushes them into the recycler and the see-more text view. The setters
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The holder is
 * also observed in local field slot 0, so a property change it reports sets dirty bits through
 * onFieldChange without a setter call. Bit 0x1 is the holder, 0x2 the list, 0x4 the holder's
 * seeContestants and 0x8 a full invalidate.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class ItemHomeParticipantListBindingImpl extends ItemHomeParticipantListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get fixed slots in the bindings array; tv_title
        // takes slot 3, which the private constructor hands to the parent as the title view.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemHomeParticipantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root LinearLayout, 1 the recycler, 2 the see-more
        // text and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeParticipantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setHolder registers the observed holder in it as
        // id 0.
        super(bindingComponent, root, 1
            , (net.zenvevik.databind.autobind.AutoBindRecyclerView) bindings[1]
            , (net.zenvevik.ui.views.ExTextView) bindings[2]
            , (net.zenvevik.ui.views.ExTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the views during mapping and are cleared once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        this.tvSeeMore.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and each mask in executeBindings (0xd, 0x9, 0xa) contains
                // it, so this bit alone refreshes all three bindings.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id other than holder or items, leaving the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((net.zenvevik.nextstar.ui.home.ParticipantListViewHolder) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<net.zenvevik.nextstar.models.ParticipantItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable net.zenvevik.nextstar.ui.home.ParticipantListViewHolder Holder) {
        // Registering before the field is assigned replaces any earlier holder in slot 0, so later
        // property changes come only from the new holder.
        updateRegistration(0, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItems(@Nullable java.util.List<net.zenvevik.nextstar.models.ParticipantItem> Items) {
        // The list is not observed; changes made inside it cause no rebind, and only passing a
        // list through this setter does.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((net.zenvevik.nextstar.ui.home.ParticipantListViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(net.zenvevik.nextstar.ui.home.ParticipantListViewHolder Holder, int fieldId) {
        // A whole-holder change sets 0x1 and refreshes both listeners. A seeContestants change
        // sets only 0x4, which matches mask 0xd but not 0x9, so only the see-more click listener
        // is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.seeContestants) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.zenvevik.nextstar.ui.home.ParticipantListViewHolder holder = mHolder;
        java.util.List<net.zenvevik.nextstar.models.ParticipantItem> items = mItems;
        net.zenvevik.databind.autobind.AutoBindRecyclerView.OnItemClickedListener<net.zenvevik.nextstar.models.ParticipantItem> holderItemClickedListener = null;
        android.view.View.OnClickListener holderSeeContestants = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (holder != null) {
                    // read holder.seeContestants
                    holderSeeContestants = holder.seeContestants;
                }
            // itemClickedListener is reread only when the holder is replaced or on a full
            // invalidate, never on a seeContestants change alone.
            if ((dirtyFlags & 0x9L) != 0) {
                if (holder != null) {
                    // read holder.itemClickedListener
                    holderItemClickedListener = holder.itemClickedListener;
                }
            }
        }

        // If the holder is null, the listener stays null and is passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.recycler.setItemClickedListener(holderItemClickedListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setItems sets 0x2; 0x2 & 0xa is nonzero, so the recycler gets the list,
            // while 0x2 & 0xd is zero, so the see-more listener is not reset.
            this.recycler.setItems(items);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvSeeMore.setOnClickListener(holderSeeContestants);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
