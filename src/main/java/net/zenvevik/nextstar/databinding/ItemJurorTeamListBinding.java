/*
 * Declares the binding for the juror team list layout: a public AutoBindRecyclerView, a
 * ParticipantListViewHolder as holder and an untyped item, plus static factories that inflate
 * R.layout.item_juror_team_list or bind an existing view. The setters are abstract so the
 * implementation can observe the holder and set dirty bits; the getters return the last values
 * set.
 */
package net.zenvevik.nextstar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;

public abstract class ItemJurorTeamListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final net.zenvevik.databind.autobind.AutoBindRecyclerView recycler;
    // variables
    @Bindable
    protected net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder mHolder;
    @Bindable
    protected java.lang.Object mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass fills; the recycler comes
     * from the mapped views.
     */
    protected ItemJurorTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.zenvevik.databind.autobind.AutoBindRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    //getters
    @Nullable
    public net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder getHolder() {
        // Returns the last holder passed to setHolder, possibly null.
        return mHolder;
    }
    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }
    //setters
    public abstract void setHolder(@Nullable net.zenvevik.nextstar.ui.jury.JurorProfileAdapter.ParticipantListViewHolder Holder);
    public abstract void setItem(@Nullable java.lang.Object item);

    @NonNull
    public static ItemJurorTeamListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorTeamListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding; with attachToRoot true the new view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<ItemJurorTeamListBinding>inflateInternal(inflater, R.layout.item_juror_team_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJurorTeamListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorTeamListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemJurorTeamListBinding>inflateInternal(inflater, R.layout.item_juror_team_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemJurorTeamListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJurorTeamListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_juror_team_list.
        return (ItemJurorTeamListBinding)bind(bindingComponent, view, R.layout.item_juror_team_list);
    }
}
