/*
 * Connects an activity to a ComponentViewModel. It forwards lifecycle calls and activity results,
 * passes intent extras as arguments, relays the view model's property changes to
 * onViewModelPropertyChanged, and is itself Observable through its own registry. Its ConfigFactory
 * resolves a view model from the component's class and calls onCreate with the application.
 * ViewModelConfig.onApply hands the view model to the component through setViewModel, and
 * ViewModelConfig.onDestroy ends it. Every hook checks for null, so an activity without a resolved
 * view model still runs.
 */
package net.zenvevik.app.binding;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import net.zenvevik.app.components.ActivityComponent;
import net.zenvevik.app.components.Component;
import net.zenvevik.app.components.ComponentManager;
import net.zenvevik.app.viewmodel.ViewModelControl;
import net.zenvevik.app.viewmodel.ViewModelResolver;

public abstract class BindingActivity<VM extends ComponentViewModel> extends ActivityComponent
        implements ViewModelControl<VM>, Observable {

    protected VM viewModel;

    protected PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * The identity check drops notifications from any observable other than the current view
     * model, for example an old one still registered after setViewModel replaced it.
     */
    private OnPropertyChangedCallback viewModelPropertyChangeCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (observable == viewModel) {
                onViewModelPropertyChanged(propertyId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching happens before the first arguments are forwarded, so onNewArguments already
        // sees an attached view model.
        if (viewModel != null) {
            viewModel.onAttach();
            forwardArguments();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarding reads getIntent(), so the new intent replaces the launching one first.
        setIntent(intent);
        if (viewModel != null) {
            forwardArguments();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (viewModel != null) {
            // The property callback is registered after creation completes and removed in
            // onDestroy, so view-model changes reach onViewModelPropertyChanged only between those
            // two points.
            viewModel.addOnPropertyChangedCallback(viewModelPropertyChangeCallback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            // The callback is removed before onDetach, so changes the view model makes while
            // detaching are no longer relayed to this activity.
            viewModel.removeOnPropertyChangedCallback(viewModelPropertyChangeCallback);
            viewModel.onDetach();
        }
        super.onDestroy();
    }

    protected void forwardArguments() {
        if (viewModel != null) {
            // Setting the extras class loader lets Parcelable or Serializable extras of the app's
            // own classes be unmarshalled. The view model reacts only if the bundle differs from
            // the one it last received.
            getIntent().setExtrasClassLoader(getClass().getClassLoader());
            viewModel.setArguments(getIntent().getExtras());
        }
    }

    @Override
    protected ComponentManager.ConfigFactory onCreateConfigFactory() {
        return new ConfigFactory(getApplication(), ViewModelResolver.getDefault());
    }

    @Override
    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    /**
     * Notifies this activity's own observers, passing the activity as the source and a property id
     * such as those in BR.
     */
    protected void notifyPropertyChange(int fieldId) {
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    protected void onViewModelPropertyChanged(int propertyId) {
    }

    public static class ConfigFactory implements ComponentManager.ConfigFactory<ViewModelConfig> {

        private final Application application;
        private final ViewModelResolver viewModelResolver;

        public ConfigFactory(Application application, ViewModelResolver viewModelResolver) {
            this.application = application;
            this.viewModelResolver = viewModelResolver;
        }

        protected void prepareViewModel(Component component, ViewModelConfig cfg) {
            if (component instanceof ViewModelControl) {
                // The raw cast lets the resolver be keyed by the component's own class. A null
                // result skips onCreate and leaves cfg.viewModel null.
                ComponentViewModel viewModel = (ComponentViewModel) viewModelResolver.resolve((Class) component.getClass());
                if (viewModel != null) {
                    viewModel.onCreate(application);
                }
                cfg.viewModel = viewModel;
            }
        }

        @Override
        public ViewModelConfig createComponentConfig(Component component) {
            ViewModelConfig cfg = new ViewModelConfig();
            prepareViewModel(component, cfg);
            return cfg;
        }
    }

    public static class ViewModelConfig implements ComponentManager.ComponentConfig {
        ComponentViewModel viewModel;

        protected ViewModelConfig() {
        }

        @Override
        public void onApply(Component component) {
            if (component instanceof ViewModelControl) {
                ((ViewModelControl) component).setViewModel(viewModel);
            }
        }

        @Override
        public void onDestroy(Component component) {
            // This is separate from the onDetach the activity calls, so the view model ends only
            // when this config is destroyed.
            if (viewModel != null) {
                viewModel.onDestroy();
            }
        }
    }
}
