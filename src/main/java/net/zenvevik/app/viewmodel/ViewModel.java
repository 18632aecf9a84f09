package net.zenvevik.app.viewmodel;

/**
 * Marks a view model class.
 */
public interface ViewModel {
}
