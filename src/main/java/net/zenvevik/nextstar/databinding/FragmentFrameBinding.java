/*
 * Declares the binding for R.layout.fragment_frame. It exposes the FrameLayout notifCachedResponse
 * and the ProgressBar progressBar and holds one bindable DataViewModel, whose setter the subclass
 * supplies. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result, and bind wraps a view already inflated from
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.DataViewModel;

public abstract class FragmentFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout notifCachedResponse;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected DataViewModel mViewModel;

    /**
     * Both views are final and fixed here. _localFieldCount is the number of observable slots the
     * subclass tracks.
     */
    protected FragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout notifCachedResponse, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notifCachedResponse = notifCachedResponse;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable DataViewModel viewModel);

    @Nullable
    public DataViewModel getViewModel() {
        // Returns mViewModel, which this class never assigns itself.
        return mViewModel;
    }

    @NonNull
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is added to it.
        return (FragmentFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frame, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so the caller attaches the root view.
        return (FragmentFrameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_frame, null, false, bindingComponent);
    }

    public static FragmentFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFrameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_frame; the result is cast to this type.
        return (FragmentFrameBinding)bind(bindingComponent, view, R.layout.fragment_frame);
    }
}
