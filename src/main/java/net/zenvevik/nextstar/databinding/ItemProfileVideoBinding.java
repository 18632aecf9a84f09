/*
 * Base for the item_profile_video layout. It holds a VideoInfo and a View.OnClickListener as
 * bindable fields. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with this layout id, and the shorter overloads fill in DataBindingUtil's default
 * component. Concrete subclasses implement both setters and the view updates; the getters only
 * return the last stored values.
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
import net.zenvevik.nextstar.models.VideoInfo;

public abstract class ItemProfileVideoBinding extends ViewDataBinding {
    @Bindable
    protected VideoInfo mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemProfileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root gives the inflated view its layout params; with attachToRoot true, the view is also
     * added as a child of root.
     */
    public static ItemProfileVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemProfileVideoBinding>inflateInternal(inflater, R.layout.item_profile_video, root, attachToRoot, bindingComponent);
    }
    public static ItemProfileVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and false, so the view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ItemProfileVideoBinding>inflateInternal(inflater, R.layout.item_profile_video, null, false, bindingComponent);
    }
    public static ItemProfileVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileVideoBinding bind(View view, Object bindingComponent) {
        // Throws ClassCastException if the binding for the view is not this type.
        return (ItemProfileVideoBinding)bind(bindingComponent, view, R.layout.item_profile_video);
    }

    /**
     * A null item is allowed; the implementation then hides the row instead of clearing it.
     */
    public abstract void setItem(@Nullable VideoInfo Item);

    @Nullable
    public VideoInfo getItem() {
        return mItem;
    }

    /**
     * The listener is kept apart from the item, so the two can be set in either order and each
     * marks only its own dirty bit.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
