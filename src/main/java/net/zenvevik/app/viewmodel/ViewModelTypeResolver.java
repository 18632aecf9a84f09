/*
 * Maps a control class to its view model class, or null.
 */
package net.zenvevik.app.viewmodel;

public interface ViewModelTypeResolver {

    Class<? extends ViewModel> resolve(Class<? extends ViewModelControl> controlClass);
}
