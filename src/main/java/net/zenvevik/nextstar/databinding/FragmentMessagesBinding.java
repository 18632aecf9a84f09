/*
 * Declares the abstract binding for a messages screen. It holds the recycler and swipe-refresh
 * view references plus bindable fragment and view-model fields, and offers static factories that
 * inflate R.layout.fragment_messages or bind an existing view. Subclasses implement the setters,
 * and the getters return whatever value was last stored.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.messages.MessagesViewModel;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected MessagesFragment mFragment;

  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view references
   * arrive already cast from the mapped bindings.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindRecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable MessagesFragment Fragment);

  @Nullable
  public MessagesFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MessagesViewModel ViewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
   * accept an explicit component.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from fragment_messages.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
