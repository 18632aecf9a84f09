/*
 * Builder describing one fragment transaction for FragmentsController, which reads its
 * package-private fields directly. It holds the fragment class to instantiate, its arguments, the
 * tag, whether to push onto the back stack, and four animation resources.
 */
package net.zenvevik.app.navigation;

import android.os.Bundle;

import net.zenvevik.app.components.FragmentComponent;

public class FragmentOptions {

    public static FragmentOptions with(Class<? extends FragmentComponent> fragmentClass) {
        return new FragmentOptions(fragmentClass);
    }

    String tag;
    Bundle arguments;
    /**
     * Loads are pushed onto the back stack unless this is turned off.
     */
    boolean addToBackStack = true;
    int enterAnimation;
    int exitAnimation;
    int popEnterAnimation;
    int popExitAnimation;
    Class<? extends FragmentComponent> fragmentClass;

    public FragmentOptions(Class<? extends FragmentComponent> fragmentClass) {
        this.fragmentClass = fragmentClass;
        // The class name is the default tag, so loading the same class twice reuses the same
        // fragment tag and back-stack name.
        tag(fragmentClass.getName());
    }

    public FragmentOptions tag(String tag) {
        this.tag = tag;
        return this;
    }

    public FragmentOptions arguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public FragmentOptions addToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }

    /**
     * Each value left at 0 means no animation for that transition.
     */
    public FragmentOptions animation(int enter, int exit, int popEnter, int popExit) {
        this.enterAnimation = enter;
        this.exitAnimation = exit;
        this.popEnterAnimation = popEnter;
        this.popExitAnimation = popExit;
        return this;
    }
}
