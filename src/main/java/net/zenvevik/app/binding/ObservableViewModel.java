package net.zenvevik.app.binding;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import net.zenvevik.app.viewmodel.ViewModel;

/**
 * A view model that bindings and screens can observe; it is itself the sender of its changes.
 */
public class ObservableViewModel implements ViewModel, Observable {

    private final PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    /**
     * fieldId is a BR constant; BR._all means every property changed.
     */
    protected void notifyPropertyChange(int fieldId) {
        propertyChangeRegistry.notifyChange(this, fieldId);
    }
}
