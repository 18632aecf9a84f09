/*
 * Ties the item_profile_news layout to a NewsItem kept in mItem. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter
 * overloads pass DataBindingUtil's default component. Subclasses supply setItem and the view
 * updates; getItem only reads the stored field.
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
import net.zenvevik.nextstar.models.NewsItem;

public abstract class ItemProfileNewsBinding extends ViewDataBinding {
    @Bindable
    protected NewsItem mItem;

    protected ItemProfileNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies the layout params for the inflated view; with attachToRoot true, the view is
     * also added to root.
     */
    public static ItemProfileNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemProfileNewsBinding>inflateInternal(inflater, R.layout.item_profile_news, root, attachToRoot, bindingComponent);
    }
    public static ItemProfileNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileNewsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the view is inflated without parent layout params and is
        // left unattached.
        return ViewDataBinding.<ItemProfileNewsBinding>inflateInternal(inflater, R.layout.item_profile_news, null, false, bindingComponent);
    }
    public static ItemProfileNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileNewsBinding bind(View view, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding returned for the view is not of
        // this class.
        return (ItemProfileNewsBinding)bind(bindingComponent, view, R.layout.item_profile_news);
    }

    /**
     * Implementations store the value in mItem, so getItem returns the last value set, or null
     * before any call.
     */
    public abstract void setItem(@Nullable NewsItem Item);

    @Nullable
    public NewsItem getItem() {
        return mItem;
    }
}
