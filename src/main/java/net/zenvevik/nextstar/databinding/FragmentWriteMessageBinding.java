/*
 * Declares the typed view references and the two bindable variables, a WriteMessageFragment and a
 * WriteMessageViewModel, for the fragment_write_message layout. It also provides the static
 * inflate and bind factories that return a concrete binding for that layout. The setters are
 * abstract and the getters only return the stored fields, so updating views on a variable change
 * is left to the subclass.
 */
package net.zenvevik.nextstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.R;
import net.zenvevik.ui.views.CircleImageView;
import net.zenvevik.ui.views.ExEditText;
import net.zenvevik.ui.views.ExTextView;

public abstract class FragmentWriteMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSendMessage;

  @NonNull
  public final ExEditText etMessage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ExTextView tvName;

  @Bindable
  protected net.zenvevik.nextstar.ui.messages.WriteMessageFragment mFragment;

  @Bindable
  protected net.zenvevik.nextstar.ui.messages.WriteMessageViewModel mViewModel;

  /**
   * The four views are passed in by the subclass after it has mapped the layout; _localFieldCount
   * is how many bound variables that subclass observes.
   */
  protected FragmentWriteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerSendMessage, ExEditText etMessage, CircleImageView ivAvatar,
      ExTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSendMessage = containerSendMessage;
    this.etMessage = etMessage;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setFragment(@Nullable net.zenvevik.nextstar.ui.messages.WriteMessageFragment Fragment);

  @Nullable
  public net.zenvevik.nextstar.ui.messages.WriteMessageFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable net.zenvevik.nextstar.ui.messages.WriteMessageViewModel ViewModel);

  @Nullable
  public net.zenvevik.nextstar.ui.messages.WriteMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWriteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overloads taking an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWriteMessageBinding>inflateInternal(inflater, R.layout.fragment_write_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWriteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent ViewGroup and attachToRoot false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWriteMessageBinding>inflateInternal(inflater, R.layout.fragment_write_message, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWriteMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view comes from the
    // fragment_write_message layout.
    return (FragmentWriteMessageBinding)bind(bindingComponent, view, R.layout.fragment_write_message);
  }
}
