/*
 * Declares the binding for the floating player layout. It exposes the details and surface
 * FrameLayouts, the player controls view and the ratio surface view, and holds the player fragment
 * as its one bindable variable. The subclass implements setFragment and decides what is bound. The
 * static inflate and bind overloads create or wrap a binding for
 * R.layout.fragment_floating_player, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.player.PlayerFragment;
import net.zenvevik.nextstar.ui.views.PlayerControlsView;
import net.zenvevik.nextstar.ui.views.RatioSurfaceView;

public abstract class FragmentFloatingPlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout detailsContainer;

    @NonNull
    public final PlayerControlsView playerControls;

    @NonNull
    public final RatioSurfaceView surface;

    @NonNull
    public final FrameLayout surfaceContainer;

    @Bindable
    protected PlayerFragment mFragment;

    /**
     * The view references are final and set once here from views the subclass has already located.
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected FragmentFloatingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout detailsContainer, PlayerControlsView playerControls, RatioSurfaceView surface, FrameLayout surfaceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsContainer = detailsContainer;
        this.playerControls = playerControls;
        this.surface = surface;
        this.surfaceContainer = surfaceContainer;
    }

    public abstract void setFragment(@Nullable PlayerFragment fragment);

    @Nullable
    public PlayerFragment getFragment() {
        // Returns mFragment, which this class never assigns itself.
        return mFragment;
    }

    @NonNull
    public static FragmentFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFloatingPlayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_floating_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFloatingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller adds the returned root view to a container.
        return (FragmentFloatingPlayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_floating_player, null, false, bindingComponent);
    }

    public static FragmentFloatingPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFloatingPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from fragment_floating_player; the cast gives the
        // concrete binding type.
        return (FragmentFloatingPlayerBinding)bind(bindingComponent, view, R.layout.fragment_floating_player);
    }
}
