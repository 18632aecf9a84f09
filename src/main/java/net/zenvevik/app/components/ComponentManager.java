package net.zenvevik.app.components;

import java.util.HashMap;
import java.util.Map;

import net.zenvevik.app.AppBaseLogger;

/**
 * Holds one config per restoration id, created on first setup and kept until release.
 */
public class ComponentManager {

    private final ConfigFactory configFactory;
    private final Map<String, ComponentConfig> configMap;

    public ComponentManager(ConfigFactory configFactory) {
        this.configFactory = configFactory;
        this.configMap = new HashMap<>();
    }

    public void setupComponent(Component component) {
        // An existing config is reused, so a recreated component with the same id gets the same
        // config again.
        ComponentConfig config = configMap.get(component.getRestorationId());
        if (config == null) {
            config = configFactory.createComponentConfig(component);
            configMap.put(component.getRestorationId(), config);
        }
        // Runs on every setup, including when the config was reused.
        config.onApply(component);
        AppBaseLogger.i("Setup", component.getClass().getSimpleName(), component.getRestorationId(), configMap.size());
    }

    public void releaseComponent(Component component) {
        // Expects an earlier setup for this id; the entry is removed first, then told the
        // component is released.
        configMap.remove(component.getRestorationId()).onDestroy(component);
        AppBaseLogger.i("Release", component.getClass().getSimpleName(), component.getRestorationId(), configMap.size());
    }

    public interface ComponentConfig {

        /**
         * Apply this config to a {@link Component} instance.
         *
         * @param component the target {@link Component} instance
         */
        void onApply(Component component);

        /**
         * Called when the target {@link Component} is released from memory.
         *
         * @param component the target {@link Component} instance
         */
        void onDestroy(Component component);
    }

    public interface ConfigFactory<T extends ComponentConfig> {

        /**
         * Called when a {@link ComponentConfig} is needed by the {@link ComponentManager}.
         *
         * @param component the target {@link Component} instance
         * @return new instance of a {@link ComponentConfig} to be applied to the target {@link Component} instance
         */
        T createComponentConfig(Component component);
    }
}
