/*
 * Implements ActivityMainBinding by finding the layout's views through an id-to-slot table and
 * handing them to the parent constructor. It tracks one observable slot for the activity variable
 * and two dirty bits. Because executeBindings evaluates no expressions, setting or changing the
 * activity only updates state and never changes the views. Construction maps the views, tags the
 * root, and schedules an initial rebind.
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

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings. Slot 0 is reserved for the root,
        // so the ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.floating_container, 4);
        sViewsWithIds.put(R.id.menu_container, 5);
        sViewsWithIds.put(R.id.overlay_container, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is slot 0 for the activity. Each
        // bindings index matches the table above; for example, bindings[4], floating_container,
        // goes to the floatingContainer parameter.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, described as null in the flag map. It leaves bit 0 for the
                // activity clear.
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
        // BR.activity is the generated id for the layout's activity variable. Any other id returns
        // false.
        if (BR.activity == variableId) {
            setActivity((net.zenvevik.nextstar.ui.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable net.zenvevik.nextstar.ui.MainActivity Activity) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the activity. Changes from other fields are ignored.
                return onChangeActivity((net.zenvevik.nextstar.ui.MainActivity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(net.zenvevik.nextstar.ui.MainActivity ActivityObj, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Changes to single properties return
        // false and do not dirty the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock. The snapshot is not used because no
            // binding expressions exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
