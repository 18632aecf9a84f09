/*
 * Drives the login footer. A ViewSwitcher shows child 0 or 1 by the view model's logged-in state,
 * two views get click listeners taken from the fragment, and a label shows the fragment's login
 * text. The fragment and view model are registered as observable local fields 0 and 1, so their
 * property events reach onFieldChange, which sets one dirty bit per property. executeBindings uses
 * a separate mask for each view and updates only the views whose inputs changed. Every mask
 * includes 0x40, the bit set by invalidateAll, so the first pass sets all four views.
 */
package net.zenvevik.nextstar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenvevik.nextstar.BR;

public class ItemMessagesLoginFooterBindingImpl extends ItemMessagesLoginFooterBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ViewSwitcher viewSwitcher;

  @NonNull
  private final net.zenvevik.ui.views.ExTextView tvLogin;

  @NonNull
  private final android.widget.LinearLayout layoutViewMessages;

  @NonNull
  private final net.zenvevik.ui.views.ExTextView tvLoginText;

  /**
   * Starts at -1 so the binding counts as pending before invalidateAll narrows it to the
   * full-refresh bit 0x40.
   */
  private long mDirtyFlags = -1;

  public ItemMessagesLoginFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 is the switcher, 1 the login text view, 2 the view-messages
    // layout and 3 the login label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMessagesLoginFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves the observable slots that setFragment and setViewModel register into as
    // ids 0 and 1.
    super(bindingComponent, root, 2
        );
    this.viewSwitcher = (android.widget.ViewSwitcher) bindings[0];
    this.viewSwitcher.setTag(null);
    this.tvLogin = (net.zenvevik.ui.views.ExTextView) bindings[1];
    this.tvLogin.setTag(null);
    this.layoutViewMessages = (android.widget.LinearLayout) bindings[2];
    this.layoutViewMessages.setTag(null);
    this.tvLoginText = (net.zenvevik.ui.views.ExTextView) bindings[3];
    this.tvLoginText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((net.zenvevik.nextstar.ui.messages.MessagesFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((net.zenvevik.nextstar.ui.messages.MessagesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable net.zenvevik.nextstar.ui.messages.MessagesFragment Fragment) {
    // Registering under slot 0 replaces any earlier fragment's listener, so only the current
    // fragment's property events mark the binding dirty.
    updateRegistration(0, Fragment);
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  public void setViewModel(@Nullable net.zenvevik.nextstar.ui.messages.MessagesViewModel ViewModel) {
    // Slot 1 tracks the view model in the same way, so a loggedIn change can flip the switcher
    // without a new setViewModel call.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot id picks the handler, and a slot other than 0 or 1 reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFragment((net.zenvevik.nextstar.ui.messages.MessagesFragment) object, fieldId);
      case 1 :
        return onChangeViewModel((net.zenvevik.nextstar.ui.messages.MessagesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragment(net.zenvevik.nextstar.ui.messages.MessagesFragment Fragment, int fieldId) {
    // BR._all means any property may have changed, so the whole-fragment bit 0x1 is set, and that
    // bit appears in all three fragment masks (0x45, 0x49, 0x51).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // fragment.loginClickListener
    else if (fieldId == BR.loginClickListener) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // fragment.viewMessagesClickListener
    else if (fieldId == BR.viewMessagesClickListener) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // fragment.loginText
    else if (fieldId == BR.loginText) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unrecognised property ids return false, so the base class does not schedule a rebind for
    // them.
    return false;
  }
  private boolean onChangeViewModel(net.zenvevik.nextstar.ui.messages.MessagesViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // viewModel.isLoggedIn()
    else if (fieldId == BR.loggedIn) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.zenvevik.nextstar.ui.messages.MessagesFragment fragment = mFragment;
    int viewModelIsLoggedInViewSwitcherShowNextViewViewSwitcherShowPrevious = 0;
    android.view.View.OnClickListener fragmentViewMessagesClickListener = null;
    boolean viewModelIsLoggedIn = false;
    android.view.View.OnClickListener fragmentLoginClickListener = null;
    net.zenvevik.nextstar.ui.messages.MessagesViewModel viewModel = mViewModel;
    java.lang.String FragmentLoginText = null;

    // 0x51 is the fragment bit 0x1, the loginText bit 0x10 and the refresh bit 0x40 combined; with
    // a null fragment the text stays null.
    if ((dirtyFlags & 0x51L) != 0) {
        if (fragment != null) {
            // read fragment.loginText
            FragmentLoginText = fragment.getLoginText();
        }
    }
    // 0x49 combines the fragment bit, the view-messages listener bit 0x8 and the refresh bit.
    if ((dirtyFlags & 0x49L) != 0) {
        if (fragment != null) {
            // read fragment.viewMessagesClickListener
            fragmentViewMessagesClickListener = fragment.viewMessagesClickListener;
        }
    }
    // 0x45 combines the fragment bit, the login listener bit 0x4 and the refresh bit; with no
    // fragment the listener stays null and the handler is cleared below.
    if ((dirtyFlags & 0x45L) != 0) {
        if (fragment != null) {
            // read fragment.loginClickListener
            fragmentLoginClickListener = fragment.loginClickListener;
        }
    }
    // 0x62 is the view model bit 0x2, the loggedIn bit 0x20 and the refresh bit 0x40 combined; a
    // null view model counts as logged out.
    if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoggedIn()
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
            // For example, after setViewModel with isLoggedIn() true the flags hold 0x2, so index
            // 1 is chosen, while false or a null view model gives index 0.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelIsLoggedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isLoggedIn() ? 1 : 0
                viewModelIsLoggedInViewSwitcherShowNextViewViewSwitcherShowPrevious = ((viewModelIsLoggedIn) ? (1) : (0));
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Index 0 is the switcher's first child, shown when logged out, and index 1 is its second
        // child.
        this.viewSwitcher.setDisplayedChild(viewModelIsLoggedInViewSwitcherShowNextViewViewSwitcherShowPrevious);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        // Passing null removes any earlier login listener.
        this.tvLogin.setOnClickListener(fragmentLoginClickListener);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        this.layoutViewMessages.setOnClickListener(fragmentViewMessagesClickListener);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        // A null text leaves the label empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginText, FragmentLoginText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): fragment.loginClickListener
      flag 3 (0x8L): fragment.viewMessagesClickListener
      flag 4 (0x10L): fragment.loginText
      flag 5 (0x20L): viewModel.isLoggedIn()
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.isLoggedIn() ? 1 : 0
      flag 8 (0x100L): viewModel.isLoggedIn() ? 1 : 0
    flag mapping end*/
}
