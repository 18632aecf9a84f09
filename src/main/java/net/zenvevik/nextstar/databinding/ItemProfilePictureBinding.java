/*
 * Base for the item_profile_picture layout. It holds a PictureItem and a View.OnClickListener as
 * bindable fields. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with this layout id, and the shorter overloads use DataBindingUtil's default component.
 * Subclasses implement both setters; the getters return the last stored values, or null before any
 * set.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.PictureItem;

public abstract class ItemProfilePictureBinding extends ViewDataBinding {
    @Bindable
    protected PictureItem mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies the layout params; with attachToRoot true, the inflated view is also added to
     * root.
     */
    public static ItemProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemProfilePictureBinding>inflateInternal(inflater, R.layout.item_profile_picture, root, attachToRoot, bindingComponent);
    }
    public static ItemProfilePictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfilePictureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view has no layout params
        // from a container.
        return ViewDataBinding.<ItemProfilePictureBinding>inflateInternal(inflater, R.layout.item_profile_picture, null, false, bindingComponent);
    }
    public static ItemProfilePictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfilePictureBinding bind(View view, Object bindingComponent) {
        // Throws ClassCastException if the binding found for the view is of another class.
        return (ItemProfilePictureBinding)bind(bindingComponent, view, R.layout.item_profile_picture);
    }

    /**
     * Implementations store the item in mItem and schedule a rebind; the rebind is what updates
     * the views, not the field write.
     */
    public abstract void setItem(@Nullable PictureItem Item);

    @Nullable
    public PictureItem getItem() {
        return mItem;
    }

    /**
     * Stored separately from the item, so implementations can mark the listener and the item dirty
     * on their own.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
