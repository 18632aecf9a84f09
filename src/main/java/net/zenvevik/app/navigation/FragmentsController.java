/*
 * Drives a FragmentManager on behalf of an activity: loads fragment components built from
 * FragmentOptions into a container, removes them, clears the back stack and routes back presses.
 * setFragmentManager must be called before any other operation. Back presses first go to the
 * fragment in the default container and then to the back stack.
 */
package net.zenvevik.app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.zenvevik.app.components.FragmentComponent;

public class FragmentsController {

    private FragmentManager fragmentManager;
    private int defaultContainerId;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public int getDefaultContainerId() {
        return defaultContainerId;
    }

    public void setDefaultContainerId(int defaultContainerId) {
        this.defaultContainerId = defaultContainerId;
    }

    public FragmentComponent load(FragmentOptions options) {
        return load(defaultContainerId, options);
    }

    public FragmentComponent load(int containerId, FragmentOptions options) {
        // The fragment is built by reflection, so its class needs a public no-argument
        // constructor.
        FragmentComponent fragment = createFragment(options);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                options.popEnterAnimation, options.popExitAnimation);

        ft.replace(containerId, fragment, options.tag);
        if (options.addToBackStack) {
            // The tag doubles as the back-stack entry name.
            ft.addToBackStack(options.tag);
        }
        // The commit is asynchronous, so the returned fragment is not yet attached to its
        // container when load returns.
        ft.commit();

        return fragment;
    }

    public void remove(FragmentComponent fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    public void clearBackStack() {
        // Pops every entry at once; enqueueClearBackStack below does the same but only schedules
        // it.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void enqueueClearBackStack() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public boolean handleBackPressed() {
        // A container id of 0 means no default container was set, so no fragment is asked first.
        if (defaultContainerId != 0) {
            FragmentComponent fragment = findFragmentById(defaultContainerId);
            if (fragment != null && fragment.onBackPressed()) {
                return true;
            }
        }
        return popBackStack();
    }

    public boolean popBackStack() {
        // Returning false on an empty back stack lets the caller handle the press itself.
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return false;
        }
        fragmentManager.popBackStackImmediate();

        return true;
    }

    public <F extends Fragment> F findFragmentById(int id) {
        return (F) fragmentManager.findFragmentById(id);
    }

    public <F extends Fragment> F findFragmentByTag(String tag) {
        return (F) fragmentManager.findFragmentByTag(tag);
    }

    public void onDestroy() {
    }

    protected FragmentComponent createFragment(FragmentOptions options) {
        try {
            // Any reflection failure is rethrown unchecked, with the cause kept.
            FragmentComponent fragment = options.fragmentClass.newInstance();
            fragment.setArguments(options.arguments);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
