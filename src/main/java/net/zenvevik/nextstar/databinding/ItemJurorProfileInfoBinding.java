/*
 * Declares the public face of the juror profile info layout binding: the description text view,
 * the two bindable variables (a JurorProfileViewModel as item and a ProfileInfoViewHolder as
 * holder) and static factories that inflate R.layout.item_juror_profile_info or bind an existing
 * view. The getters read the protected fields, and the setters are abstract so the implementing
 * class can register observers and set its dirty bits. The overloads without a binding component
 * pass DataBindingUtil's default component.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;

public abstract class ItemJurorProfileInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final net.zenvevik.ui.views.ExTextView tvDescription;
    // variables
    @Bindable
    protected net.zenvevik.nextstar.ui.jury.JurorProfileViewModel mItem;
    @Bindable
    protected net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder mHolder;

    /**
     * _localFieldCount is the number of observable slots the subclass fills through
     * updateRegistration.
     */
    protected ItemJurorProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.ui.views.ExTextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
    }
    //getters
    @Nullable
    public net.zenvevik.nextstar.ui.jury.JurorProfileViewModel getItem() {
        return mItem;
    }
    @Nullable
    public net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder getHolder() {
        return mHolder;
    }
    //setters
    public abstract void setItem(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileViewModel item);
    public abstract void setHolder(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ProfileInfoViewHolder Holder);

    @NonNull
    public static ItemJurorProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding; with attachToRoot true the new view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<ItemJurorProfileInfoBinding>inflateInternal(inflater, R.layout.item_juror_profile_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJurorProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorProfileInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemJurorProfileInfoBinding>inflateInternal(inflater, R.layout.item_juror_profile_info, null, false, bindingComponent);
    }
    @NonNull
    public static ItemJurorProfileInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorProfileInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_juror_profile_info.
        return (ItemJurorProfileInfoBinding)bind(bindingComponent, view, R.layout.item_juror_profile_info);
    }
}
