/*
 * Switches a view animator among four children by the participant's vote state. It also sets a
 * thanks text and a vote button text from the participant's name, and gives one click listener to
 * two buttons. The item and listener setters and the item's change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, chooses the child
 * from loggedIn, voteLoading and facebookVoted, and rebuilds the texts only when the item itself
 * changed. Bit 0x20 marks a full refresh and is in every mask.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel;
import net.zenvevik.ui.views.ExButton;

public class ItemParticipantVoteFbBindingImpl extends ItemParticipantVoteFbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ViewAnimator mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ExButton mboundView2;
    @NonNull
    private final ExButton mboundView3;
    private long mDirtyFlags = -1L;

    public ItemParticipantVoteFbBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the animator root, the thanks text and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemParticipantVoteFbBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only the item is observed (slot 0); the click listener is a plain value with no change
        // callbacks.
        super(bindingComponent, root, 1
        );

        this.mboundView0 = (ViewAnimator) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExButton) bindings[3];
        this.mboundView3.setTag(null);


        setRootTag(root);
        // Invalidate root to trigger all bindings execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces the initial -1 and matches every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ParticipantProfileViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ParticipantProfileViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No updateRegistration: the listener is not observable, so only this setter can set 0x2.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ParticipantProfileViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * loggedIn, voteLoading and facebookVoted each get their own bit; all three are in mask 0x3d,
     * so any of them reselects the animator child, while only 0x1 or 0x20 rebuild the name texts.
     */
    private boolean onChangeItem(ParticipantProfileViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.loggedIn) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.voteLoading) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.facebookVoted) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so notifications arriving during this pass set fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParticipantProfileViewModel item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemThanksText = null;
        java.lang.String itemVoteText = null;
        boolean itemLoggedIn = false;

        // Filter the dirty flags.
        if ((dirtyFlags & 0x3dL) != 0) {
            // The enclosing 0x3d test covers item, loggedIn, voteLoading, facebookVoted and full
            // refresh; a null item counts as logged out.
            if (item != null) {
                itemLoggedIn = item.isLoggedIn();
            }
            // 0x200 records the logged-in branch and 0x100 the logged-out one; later steps test
            // 0x200 to decide whether voteLoading and facebookVoted matter.
            if (itemLoggedIn) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                java.lang.String itemName = null;
                if (item != null) {
                    itemName = item.getName();
                }
                // Only item replacement or full refresh rebuild these strings, since onChangeItem
                // has no notification for the name.
                itemThanksText = itemName + mboundView1.getResources().getString(R.string.button_vote_fb_thanx);
                itemVoteText = mboundView2.getResources().getString(R.string.button_vote_fb) + itemName;
            }
        }
        boolean itemNotVoteLoading = false;
        // Vote loading is read only when logged in; 0x800 then marks not loading, the only case in
        // which facebookVoted is read.
        if ((dirtyFlags & 0x200L) != 0) {
            itemNotVoteLoading = !(item != null ? item.isVoteLoading() : false);
            if (itemNotVoteLoading) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // displayed child: 0 voted, 1 not voted yet, 2 vote loading, 3 logged out
        int votedChild = 0;
        if ((dirtyFlags & 0x800L) != 0) {
            boolean itemFacebookVoted = item != null ? item.isFacebookVoted() : false;
            dirtyFlags |= itemFacebookVoted ? 0x80L : 0x40L;
            votedChild = itemFacebookVoted ? 0 : 1;
        }
        int loggedInChild;
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: logged in, not loading and not voted sets 0x200 and 0x800, gives votedChild
            // 1 and so child 1; logged in while loading gives child 2 whatever facebookVoted
            // holds.
            loggedInChild = itemNotVoteLoading ? votedChild : 2;
        } else {
            // When not logged in 0x200 is clear and this value goes unused, because the animator
            // then shows child 3.
            loggedInChild = 0;
        }
        // If only the click listener changed (0x2), this update and the text updates are skipped,
        // so the displayed child stays as it was.
        if ((dirtyFlags & 0x3dL) != 0) {
            this.mboundView0.setDisplayedChild(itemLoggedIn ? loggedInChild : 3);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemThanksText);
            TextViewBindingAdapter.setText(this.mboundView2, itemVoteText);
        }
        // Both buttons share one listener; a null listener clears their click handlers.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
        }
    }

}
