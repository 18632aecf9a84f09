/*
 * Exposes the messages login footer layout as a typed binding that carries two bindable variables,
 * a MessagesFragment and a MessagesViewModel, which a subclass turns into view state. It publishes
 * no view fields, so callers can reach the views only through the root. Instances come from the
 * static inflate and bind methods, which use the default binding component and the
 * item_messages_login_footer layout id. After that, callers supply both variables through their
 * setters.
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

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.ui.messages.MessagesFragment;
import net.zenvevik.nextstar.ui.messages.MessagesViewModel;

public abstract class ItemMessagesLoginFooterBinding extends ViewDataBinding {
  /**
   * Last fragment given to setFragment, which getFragment returns unchanged; it is null until one
   * is set.
   */
  @Bindable
  protected MessagesFragment mFragment;

  /**
   * Last view model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected MessagesViewModel mViewModel;

  protected ItemMessagesLoginFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses register the fragment for property-change events so that its listeners and text can
   * refresh the footer.
   */
  public abstract void setFragment(@Nullable MessagesFragment fragment);

  @Nullable
  public MessagesFragment getFragment() {
    return mFragment;
  }

  /**
   * Subclasses register the view model so that changes to its logged-in state reach the footer.
   */
  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessagesLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessagesLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessagesLoginFooterBinding>inflateInternal(inflater, R.layout.item_messages_login_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagesLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessagesLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the footer is inflated detached from any container.
    return ViewDataBinding.<ItemMessagesLoginFooterBinding>inflateInternal(inflater, R.layout.item_messages_login_footer, null, false, component);
  }

  public static ItemMessagesLoginFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessagesLoginFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_messages_login_footer, the layout id given to
    // bind.
    return (ItemMessagesLoginFooterBinding)bind(component, view, R.layout.item_messages_login_footer);
  }
}
