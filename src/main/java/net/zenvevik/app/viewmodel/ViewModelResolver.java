/*
 * Turns a control class into a view model instance. The configured type resolver maps the control
 * class to a view model class, then resolveViewModel tries a registered instance, follows a
 * registered implementation class and falls back to the factory. Builder assembles instances,
 * fills in a default factory and type resolver, and copies its maps. A single process-wide
 * resolver can be installed once with installDefault and read back with getDefault.
 */
package net.zenvevik.app.viewmodel;

import java.util.HashMap;
import java.util.Map;

public class ViewModelResolver {

    /**
     * Set once by installDefault; until then it is null and getDefault throws.
     */
    private static ViewModelResolver DEFAULT_INSTANCE;

    /**
     * Registered instances, returned as-is on every lookup of their class key, so all callers
     * share them.
     */
    private final Map<Class<? extends ViewModel>, ViewModel> viewModelInstances;
    /**
     * Maps a requested view model class to the class to use instead; it is consulted one level
     * only, not followed through chains.
     */
    private final Map<Class<? extends ViewModel>, Class<? extends ViewModel>> viewModelImpl;
    private final ViewModelTypeResolver typeResolver;
    private final ViewModelFactory factory;

    public ViewModelResolver(Map<Class<? extends ViewModel>, ViewModel> viewModelInstances,
                             Map<Class<? extends ViewModel>, Class<? extends ViewModel>> viewModelImpl,
                             ViewModelTypeResolver typeResolver,
                             ViewModelFactory factory) {
        this.viewModelInstances = viewModelInstances;
        this.viewModelImpl = viewModelImpl;
        this.typeResolver = typeResolver;
        this.factory = factory;
    }

    public static ViewModelResolver getDefault() {
        if (DEFAULT_INSTANCE == null) {
            throw new IllegalStateException("ViewModelResolver not initialized");
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * A second call throws even with the same resolver, so installation must happen exactly once,
     * before any getDefault call.
     */
    public static void installDefault(ViewModelResolver resolver) {
        if (DEFAULT_INSTANCE != null) {
            throw new IllegalStateException("ViewModelResolver already initialized");
        }
        DEFAULT_INSTANCE = resolver;
    }

    /**
     * Reports on the shared static default, not on this object, so it is true on any instance once
     * installDefault has run.
     */
    public boolean isInitialized() {
        return DEFAULT_INSTANCE != null;
    }

    /**
     * A control class the type resolver cannot map yields null, which resolveViewModel passes
     * straight back.
     */
    public ViewModel resolve(Class<? extends ViewModelControl> controlClass) {
        return resolveViewModel(typeResolver.resolve(controlClass));
    }

    public ViewModel resolveViewModel(Class<? extends ViewModel> viewModelClass) {
        if (viewModelClass == null) {
            return null;
        }
        // An instance registered for the requested class wins over any implementation mapping for
        // it.
        if (viewModelInstances.containsKey(viewModelClass)) {
            return viewModelInstances.get(viewModelClass);
        }
        // Example: with registerImpl(A, AImpl) and registerInstance(AImpl, x), resolving A misses
        // the first lookup, switches to AImpl and returns x.
        if (viewModelImpl.containsKey(viewModelClass)) {
            viewModelClass = viewModelImpl.get(viewModelClass);
            if (viewModelInstances.containsKey(viewModelClass)) {
                return viewModelInstances.get(viewModelClass);
            }
        }
        // Reached with the implementation class when one is mapped; the created view model is not
        // stored, so each such call yields a new object.
        return factory.createViewModel(viewModelClass);
    }

    public static class Builder {

        private final Map<Class<? extends ViewModel>, ViewModel> viewModelInstances = new HashMap<>();
        private final Map<Class<? extends ViewModel>, Class<? extends ViewModel>> viewModelImpl = new HashMap<>();
        private ViewModelTypeResolver typeResolver;
        private ViewModelFactory factory;

        public Builder typeResolver(ViewModelTypeResolver typeResolver) {
            this.typeResolver = typeResolver;
            return this;
        }

        public Builder factory(ViewModelFactory factory) {
            this.factory = factory;
            return this;
        }

        public <VM extends ViewModel> Builder registerInstance(Class<VM> viewModelClass, VM instance) {
            viewModelInstances.put(viewModelClass, instance);
            return this;
        }

        public <VM extends ViewModel> Builder registerImpl(Class<VM> viewModelClass,
                                                           Class<? extends VM> viewModelImplClass) {
            viewModelImpl.put(viewModelClass, viewModelImplClass);
            return this;
        }

        public ViewModelResolver build() {
            // Without explicit settings this uses DefaultViewModelFactory and
            // ParameterizedTypeResolver.
            ViewModelFactory factory = this.factory;
            if (factory == null) {
                factory = new DefaultViewModelFactory();
            }
            ViewModelTypeResolver typeResolver = this.typeResolver;
            if (typeResolver == null) {
                typeResolver = new ParameterizedTypeResolver();
            }
            // The copies keep the built resolver independent of later registerInstance or
            // registerImpl calls on this builder.
            Map<Class<? extends ViewModel>, ViewModel> viewModelInstances = new HashMap<>(this.viewModelInstances);
            Map<Class<? extends ViewModel>, Class<? extends ViewModel>> viewModelImpl = new HashMap<>(this.viewModelImpl);
            return new ViewModelResolver(viewModelInstances, viewModelImpl, typeResolver, factory);
        }
    }
}
