/*
 * Abstract binding for the _autobind_template layout, exposing its two bindable variables,
 * clickListener and item, both typed as Object. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default component, and the overloads that take a component are
 * deprecated. The setters are left to a subclass, and the getters return the protected fields that
 * the subclass writes.
 */
package net.zenvevik.databind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.databind.R;

public abstract class AutobindTemplateBinding extends ViewDataBinding {

    /**
     * Only the subclass setters assign these fields, and the getters read them back unchanged.
     */
    @Bindable
    protected Object mClickListener;
    @Bindable
    protected Object mItem;

    protected AutobindTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable Object ClickListener);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Object Item);

    @Nullable
    public Object getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AutobindTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutobindTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<AutobindTemplateBinding>inflateInternal(inflater, R.layout._autobind_template, root, attachToRoot, component);
    }

    @NonNull
    public static AutobindTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutobindTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AutobindTemplateBinding>inflateInternal(inflater, R.layout._autobind_template, null, false, component);
    }

    public static AutobindTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutobindTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from _autobind_template.
        return (AutobindTemplateBinding)bind(component, view, R.layout._autobind_template);
    }
}
