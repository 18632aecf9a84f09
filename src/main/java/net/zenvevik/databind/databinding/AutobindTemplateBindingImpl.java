/*
 * Concrete binding for a layout whose root view carries no expressions, so both variables are only
 * stored and executeBindings does no more than clear the dirty flags. Construction maps the root,
 * registers it as the binding's root and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. setVariable routes the clickListener and item ids to their setters and
 * returns false for any other id, which callers use to tell that the layout lacks a variable.
 */
package net.zenvevik.databind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.databind.BR;

public class AutobindTemplateBindingImpl extends AutobindTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts nonzero, so a binding is pending from creation, and is read and written only under
     * the instance lock.
     */
    private long mDirtyFlags = -1L;

    public AutobindTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, the root, which it places in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AutobindTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags.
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
        if (BR.clickListener == variableId) {
            setClickListener((Object) variable);
        }
        else if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else {
            variableSet = false;
        }
            // false tells callers such as the view holders to fall back to another way of wiring
            // the value.
            return variableSet;
    }

    public void setClickListener(@Nullable Object ClickListener) {
        // No change notification or dirty flag is raised, so setting a variable alone triggers no
        // rebind.
        this.mClickListener = ClickListener;
    }
    public void setItem(@Nullable Object Item) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset under the lock, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with a local field count of 0, so no observed field exists to
        // report a change.
        return false;
    }
}
