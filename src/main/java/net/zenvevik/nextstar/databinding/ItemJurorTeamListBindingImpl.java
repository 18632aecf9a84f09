/*
 * Feeds a participant list into an AutoBindRecyclerView: the item variable becomes the recycler's
 * items, and the holder's participantClickedListener becomes its item click listener. Only the
 * holder is observed (slot 0), so its property notices mark dirty bits, while a new item arrives
 * only through setItem. executeBindings takes and clears the bits under the lock and updates just
 * the recycler properties whose inputs changed. The bits are 0x1 holder, 0x2 item, 0x4
 * participantClickedListener and 0x8 full refresh.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import net.zenvevik.nextstar.BR;

public class ItemJurorTeamListBindingImpl extends ItemJurorTeamListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemJurorTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 tagged views: index 0 is the root FrameLayout and index 1 the recycler
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJurorTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches the holder.
        super(bindingComponent, root, 1
            , (net.zenvevik.databind.autobind.AutoBindRecyclerView) bindings[1]
            );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested later (0xd and 0xa), so it refreshes the
                // listener and the items.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.Object Item) {
        // The item is not registered for observation, so changes made inside the same list object
        // do not trigger a rebind here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder Holder) {
        // Puts the holder in observed slot 0 so its property notices reach onChangeHolder.
        updateRegistration(0, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder Holder, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id, which marks the holder bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // holder.participantClickedListener
            case 61: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property id on the holder requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object item = mItem;
        net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder holder = mHolder;
        net.zenvevik.databind.autobind.AutoBindRecyclerView.OnItemClickedListener<net.zenvevik.nextstar.models.ParticipantItem> holderParticipantClickedListener = null;

        // 0xd means a new holder, a listener change or a full refresh; a new item alone (0x2)
        // skips this read.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null holder the recycler receives a null click listener.
                if (holder != null) {
                    // read holder.participantClickedListener
                    holderParticipantClickedListener = holder.participantClickedListener;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recycler.setItemClickedListener(holderParticipantClickedListener);
        }
        // 0xa means a new item or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            // A raw cast: an item that is not a List throws ClassCastException here, during the
            // bind pass, not in setItem.
            this.recycler.setItems((List) item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
