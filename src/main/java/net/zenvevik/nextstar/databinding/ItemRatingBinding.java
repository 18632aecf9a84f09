/*
 * Base for the item_rating layout, holding a RatingItem in mItem. Each inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with that layout id, and the short forms pass
 * DataBindingUtil's default component. Subclasses provide setItem and the view updates, while
 * getItem returns the stored value, or null before the first set.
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
import net.zenvevik.nextstar.models.RatingItem;

public abstract class ItemRatingBinding extends ViewDataBinding {
    @Bindable
    protected RatingItem mItem;

    protected ItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies the layout params; attachToRoot decides whether the inflated view is also
     * added to root.
     */
    public static ItemRatingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRatingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemRatingBinding>inflateInternal(inflater, R.layout.item_rating, root, attachToRoot, bindingComponent);
    }
    public static ItemRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRatingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false returns the view detached and without parent layout params.
        return ViewDataBinding.<ItemRatingBinding>inflateInternal(inflater, R.layout.item_rating, null, false, bindingComponent);
    }
    public static ItemRatingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRatingBinding bind(View view, Object bindingComponent) {
        // Throws ClassCastException if the binding for the view is of a different class.
        return (ItemRatingBinding)bind(bindingComponent, view, R.layout.item_rating);
    }

    /**
     * Implementations must write mItem, because getItem reads that field directly.
     */
    public abstract void setItem(@Nullable RatingItem Item);

    @Nullable
    public RatingItem getItem() {
        return mItem;
    }
}
