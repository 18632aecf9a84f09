package net.zenvevik.app.viewmodel;

/**
 * A screen that holds a view model of type VM.
 */
public interface ViewModelControl<VM extends ViewModel> {

    VM getViewModel();

    void setViewModel(VM viewModel);
}
