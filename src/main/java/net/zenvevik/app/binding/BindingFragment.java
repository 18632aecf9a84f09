/*
 * Does for fragments what BindingActivity does for activities. The view model is attached in
 * onCreate with the fragment arguments, observed only while the fragment has a view, and detached
 * in onDestroy. Subclasses supply the layout id through onInflateLayout and set up views in
 * onBindView, which runs before the property callback is registered.
 */
package net.zenvevik.app.binding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import net.zenvevik.app.components.FragmentComponent;
import net.zenvevik.app.viewmodel.ViewModelControl;

public abstract class BindingFragment<VM extends ComponentViewModel> extends FragmentComponent
        implements ViewModelControl<VM>, Observable {

    protected VM viewModel;

    protected PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private OnPropertyChangedCallback viewModelPropertyChangeCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (observable == viewModel) {
                onViewModelPropertyChanged(propertyId);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel != null) {
            viewModel.onAttach();
            forwardArguments(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(onInflateLayout(), container, false);
        onBindView(view, savedInstanceState);
        if (viewModel != null) {
            // Registering here and removing in onDestroyView ties view-model notifications to the
            // view's lifetime, so onViewModelPropertyChanged does not fire while the fragment has
            // no view.
            viewModel.addOnPropertyChangedCallback(viewModelPropertyChangeCallback);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(viewModelPropertyChangeCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unlike in the activity, super.onDestroy runs before the view model is detached here.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDetach();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    protected void forwardArguments(Bundle arguments) {
        if (viewModel != null) {
            // Fragment arguments may be null. A null is still passed on, and the view model
            // compares it with its previous arguments.
            if (arguments != null) {
                arguments.setClassLoader(getClass().getClassLoader());
            }
            viewModel.setArguments(arguments);
        }
    }
    /**
     * Subclasses must return their layout resource id here, since onCreateView inflates whatever
     * this returns.
     */
    protected int onInflateLayout() {
        return 0;
    }

    protected void onBindView(View view, Bundle savedInstanceState) {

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

    protected void notifyPropertyChange(int fieldId) {
        // Notifies observers of this fragment, with the fragment as the source, using a BR
        // property id.
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    protected void onViewModelPropertyChanged(int propertyId) {
    }
}
