/*
 * Binds the rating dialog layout, which has a root LinearLayout, a close ImageView and five vote
 * TextViews, to two variables: the dialog and the profile view model. The constructor locates
 * every view once through the static id table and mapBindings. setVariable routes each value by
 * its BR id to a setter that only stores it. Dirty bits in mDirtyFlags (0x1 dialog, 0x2 view
 * model, 0x4 full refresh) are raised by invalidateAll and onFieldChange and cleared by
 * executeBindings. executeBindings updates no view, so the bits only affect what
 * hasPendingBindings reports.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;

public class DialogRatingBindingImpl extends DialogRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is the root,
        // so the close icon gets 1 and the votes run from tv_vote_5 at 2 down to tv_vote_1 at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_vote_5, 2);
        sViewsWithIds.put(R.id.tv_vote_4, 3);
        sViewsWithIds.put(R.id.tv_vote_3, 4);
        sViewsWithIds.put(R.id.tv_vote_2, 5);
        sViewsWithIds.put(R.id.tv_vote_1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the bits.
     */
    private long mDirtyFlags = -1L;
    
    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that onFieldChange handles. The vote views are
        // passed from index 6 down to 2, so tv_vote_1 comes first and tv_vote_5 last.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies above the two variable bits and marks a full
                // refresh.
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
        // An unknown id returns false so the caller can tell the variable was not taken. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.dialog == variableId) {
            setDialog((net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment.RatingDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the dialog. No dirty bit is set and no rebind is requested; setViewModel below
     * behaves the same way.
     */
    public void setDialog(@Nullable net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment.RatingDialog Dialog) {
        this.mDialog = Dialog;
    }
    public void setViewModel(@Nullable net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment.RatingDialog) object, fieldId);
            case 1 :
                return onChangeViewModel((net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all BR._all id marks the dialog dirty. Any other property id returns false,
     * so no rebind follows.
     */
    private boolean onChangeDialog(net.zenvevik.nextstar.ui.participants.ParticipantProfileFragment.RatingDialog Dialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.zenvevik.nextstar.ui.participants.ParticipantProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
    }
}
