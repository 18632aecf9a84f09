/*
 * Retained fragment that owns one ComponentManager for its activity and listens for the
 * destruction of every component it sets up. On a normal destroy it releases the component's
 * config. While a configuration change is flagged it keeps the config, so the recreated component
 * gets it back under the same restoration id.
 */
package net.zenvevik.app.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import net.zenvevik.app.AppBaseLogger;

/**
 * This fragment is bound to an activity and handles lifecycle events of fragment components.
 */
public class CompanionFragment extends Fragment implements Component.LifecycleListener {

    private ComponentManager componentManager;
    private boolean initialized = false;
    private boolean changingConfiguration;

    public CompanionFragment() {
        // Retention keeps this instance, and with it the ComponentManager and its configs, alive
        // across activity recreation.
        setRetainInstance(true);
    }

    public void init(ComponentManager.ConfigFactory configFactory) {
        if (isInitialized()) {
            throw new IllegalStateException("CompanionFragment already initialized");
        }
        this.componentManager = new ComponentManager(configFactory);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A re-attach to the recreated activity ends the configuration change, so destroys after
        // this point release configs again.
        changingConfiguration = false;
        AppBaseLogger.i("Companion fragment attached");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppBaseLogger.i("Companion fragment detached");
    }

    @Override
    public void onDestroy(Component component) {
        AppBaseLogger.i("Detached", component.getClass().getSimpleName());
        // Each destroy ends the subscription; a recreated component subscribes again through
        // setup.
        component.removeLifecycleListener(this);
        if (!changingConfiguration) {
            componentManager.releaseComponent(component);
        }
    }

    public void setup(Component component) {
        componentManager.setupComponent(component);
        // Subscribing here is what later routes the component's onDestroy back to this fragment
        // for release.
        component.addLifecycleListener(this);
    }

    public void prepareConfigurationChange() {
        changingConfiguration = true;
    }
}
