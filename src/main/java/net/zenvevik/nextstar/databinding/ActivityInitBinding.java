/*
 * Defines the data-binding class for the activity_init layout, which has no variables or named
 * views. The inflate overloads without a component pass the default binding component to the
 * deprecated overloads. Those overloads inflate R.layout.activity_init through ViewDataBinding.
 * bind attaches to an already inflated view of the same layout.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;

public abstract class ActivityInitBinding extends ViewDataBinding {
    @NonNull
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root is used
        // only for layout params.
        return ViewDataBinding.<ActivityInitBinding>inflateInternal(inflater, R.layout.activity_init, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller has to add the returned root view itself.
        return ViewDataBinding.<ActivityInitBinding>inflateInternal(inflater, R.layout.activity_init, null, false, component);
    }
    public static ActivityInitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_init.
        return (ActivityInitBinding)bind(component, view, R.layout.activity_init);
    }
    /**
     * Only subclasses can call this; the layout has no child views to pass along.
     */
    protected ActivityInitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
