/*
 * Declares the binding for a single team member layout, with one bindable ParticipantItem and no
 * public views, plus static factories that inflate R.layout.item_juror_team_member or bind an
 * existing view. The setter is abstract so the implementation can mark its dirty bit and request a
 * rebind.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;

public abstract class ItemJurorTeamMemberBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected net.zenvevik.nextstar.models.ParticipantItem mItem;

    /**
     * No views are passed up because none of this layout's views are public.
     */
    protected ItemJurorTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters
    @Nullable
    public net.zenvevik.nextstar.models.ParticipantItem getItem() {
        // Returns the last value passed to setItem, possibly null.
        return mItem;
    }
    //setters
    public abstract void setItem(@Nullable net.zenvevik.nextstar.models.ParticipantItem item);

    @NonNull
    public static ItemJurorTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding; with attachToRoot true the new view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<ItemJurorTeamMemberBinding>inflateInternal(inflater, R.layout.item_juror_team_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJurorTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemJurorTeamMemberBinding>inflateInternal(inflater, R.layout.item_juror_team_member, null, false, bindingComponent);
    }
    @NonNull
    public static ItemJurorTeamMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorTeamMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_juror_team_member.
        return (ItemJurorTeamMemberBinding)bind(bindingComponent, view, R.layout.item_juror_team_member);
    }
}
