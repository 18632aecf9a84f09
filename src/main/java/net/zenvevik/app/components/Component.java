package net.zenvevik.app.components;

/**
 * An activity or fragment whose restoration id stays the same across recreation, and which tells
 * its listeners when it is destroyed.
 */
public interface Component {

    String getRestorationId();

    void addLifecycleListener(LifecycleListener lifecycleListener);

    void removeLifecycleListener(LifecycleListener lifecycleListener);

    interface LifecycleListener {
        void onDestroy(Component component);
    }
}
