/*
 * Adds navigation and nested-fragment handling on top of BindingActivity's view-model binding. For
 * each component config, the factory builds a fresh FragmentsController, shares the
 * NavigationService it was given and resolves the view model. onApply then injects these into an
 * activity or fragment before super.onApply sets the view model. The activity registers itself for
 * navigation events, lets its controller handle back presses first, and on destroy unregisters and
 * releases the fragment manager.
 */
package net.zenvevik.app;

import android.app.Application;

import net.zenvevik.app.binding.BindingActivity;
import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.app.components.Component;
import net.zenvevik.app.components.ComponentManager;
import net.zenvevik.app.navigation.FragmentsController;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationEventHandler;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.app.viewmodel.ViewModelResolver;

public class BaseActivity<VM extends ComponentViewModel> extends BindingActivity<VM>
        implements NavigationEventHandler {

    private NavigationService navigationService;
    private FragmentsController fragmentsController;

    /**
     * Each onCreateConfigFactory call builds a new NavigationService, and every config this
     * factory creates shares it.
     */
    protected static class ConfigFactory extends BindingActivity.ConfigFactory {
        private final NavigationService navigationService;

        public ConfigFactory(Application application, NavigationService navigationService, ViewModelResolver viewModelResolver) {
            super(application, viewModelResolver);
            this.navigationService = navigationService;
        }

        @Override
        public ComponentConfig createComponentConfig(Component component) {
            ComponentConfig cfg = new ComponentConfig();
            cfg.fragmentsController = new FragmentsController();
            cfg.navigationService = navigationService;
            prepareViewModel(component, cfg);
            return cfg;
        }
    }

    private static class ComponentConfig extends BindingActivity.ViewModelConfig {
        FragmentsController fragmentsController;
        NavigationService navigationService;

        @Override
        public void onApply(Component component) {
            // The two checks are independent, and each applies only to its own type. Components of
            // neither type still get their view model from super.onApply.
            if (component instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) component;
                activity.setNavigationService(navigationService);
                activity.setFragmentsController(fragmentsController);
            }
            if (component instanceof BaseFragment) {
                BaseFragment fragment = (BaseFragment) component;
                fragment.setNavigationService(navigationService);
                fragment.setFragmentsController(fragmentsController);
            }
            super.onApply(component);
        }

        @Override
        public void onDestroy(Component component) {
            // The view model is destroyed first; then the controller this config created is shut
            // down.
            super.onDestroy(component);
            if (fragmentsController != null) {
                fragmentsController.onDestroy();
            }
        }
    }

    @Override
    protected ComponentManager.ConfigFactory onCreateConfigFactory() {
        return new ConfigFactory(getApplication(), new NavigationService(), ViewModelResolver.getDefault());
    }

    public FragmentsController getFragmentsController() {
        return this.fragmentsController;
    }

    public void setFragmentsController(FragmentsController fragmentsController) {
        this.fragmentsController = fragmentsController;
        // Pointing the controller at this activity's support fragment manager lets it manage the
        // activity's fragments. onDestroy sets it back to null so the controller no longer holds
        // the destroyed activity's manager.
        this.fragmentsController.setFragmentManager(getSupportFragmentManager());
    }

    public NavigationService getNavigationService() {
        return this.navigationService;
    }

    public void setNavigationService(NavigationService navigationService) {
        this.navigationService = navigationService;
        this.navigationService.registerNavigationEventHandler(this);
    }

    @Override
    protected void onDestroy() {
        navigationService.unregisterNavigationEventHandler(this);
        fragmentsController.setFragmentManager(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The controller gets the first chance at a back press. Only when it reports the press as
        // unhandled does the default activity behaviour run.
        if (!fragmentsController.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigateTo(NavSpec navSpec) {
        return false;
    }

}
