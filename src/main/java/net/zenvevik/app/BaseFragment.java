/*
 * Gives a binding fragment its own FragmentsController and the shared NavigationService, both
 * injected through setters by BaseActivity's component config.
 */
package net.zenvevik.app;

import android.os.Bundle;

import net.zenvevik.app.binding.BindingFragment;
import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.app.navigation.FragmentsController;
import net.zenvevik.app.navigation.NavigationService;

public class BaseFragment<VM extends ComponentViewModel> extends BindingFragment<VM> {

    private FragmentsController fragmentsController;
    private NavigationService navigationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding to the child fragment manager makes the controller handle fragments nested
        // inside this one, so the controller must be injected before onCreate.
        fragmentsController.setFragmentManager(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentsController.setFragmentManager(null);
    }

    public FragmentsController getFragmentsController() {
        return fragmentsController;
    }

    public void setFragmentsController(FragmentsController fragmentsController) {
        this.fragmentsController = fragmentsController;
    }

    public void setNavigationService(NavigationService navigationService) {
        this.navigationService = navigationService;
    }

    public NavigationService getNavigationService() {
        return navigationService;
    }

    @Override
    public boolean onBackPressed() {
        // True means the controller consumed the back press, so the caller can skip its own
        // handling.
        return fragmentsController.handleBackPressed();
    }

}
