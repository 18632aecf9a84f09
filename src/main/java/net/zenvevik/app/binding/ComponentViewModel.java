/*
 * Base view model that components drive through their lifecycle. onCreate stores the application
 * as its context, onAttach and onDetach toggle the attached flag, and setArguments remembers the
 * last bundle. The remaining hooks only log through AppBaseLogger and are left for subclasses to
 * override.
 */
package net.zenvevik.app.binding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.zenvevik.app.AppBaseLogger;
import net.zenvevik.core.util.Bundles;

public class ComponentViewModel extends ObservableViewModel {

    private boolean attached = false;
    private Application application;
    private Bundle arguments;

    public Context getContext() {
        // Null until onCreate has run.
        return application;
    }

    public void onCreate(Application application) {
        this.application = application;
        AppBaseLogger.i("ViewModel", getClass().getSimpleName(), "Create");
    }

    public void setArguments(Bundle arguments) {
        // Bundles.equals filters out repeats, so forwarding the same extras again, for example
        // from onNewIntent with an identical intent, does not call onNewArguments a second time.
        if (!Bundles.equals(this.arguments, arguments)) {
            this.arguments = arguments;
            onNewArguments(arguments);
        }
    }

    public void onNewArguments(Bundle arguments) {

    }

    public void onAttach() {
        AppBaseLogger.i("ViewModel", getClass().getSimpleName(), "Attach");
        this.attached = true;
    }

    public void onStart() {
        AppBaseLogger.i("ViewModel", getClass().getSimpleName(), "Show");
    }

    public void onStop() {
        AppBaseLogger.i("ViewModel", getClass().getSimpleName(), "Stop");
    }

    public void onDetach() {
        AppBaseLogger.i("ViewModel", getClass().getSimpleName(), "Detach");
        this.attached = false;
    }

    public void onDestroy() {
        AppBaseLogger.i("ViewModel", getClass().getSimpleName(), "Destroy");
    }

    public boolean isAttached() {
        return attached;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
