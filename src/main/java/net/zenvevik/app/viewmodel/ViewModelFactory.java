/*
 * Declares creating a view model from its class, typed as that class.
 */
package net.zenvevik.app.viewmodel;

public interface ViewModelFactory {

    <T extends ViewModel> T createViewModel(Class<T> viewModelClass);
}
