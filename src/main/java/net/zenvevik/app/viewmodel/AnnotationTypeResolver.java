/*
 * Finds the view model class for a control class by reading its ViewModelWiring annotation. Each
 * answer is remembered per control class, including null for unannotated classes, so the
 * annotation is read at most once.
 */
package net.zenvevik.app.viewmodel;

import java.util.HashMap;
import java.util.Map;

public class AnnotationTypeResolver implements ViewModelTypeResolver {

    private final Map<Class<? extends ViewModelControl>, Class<? extends ViewModel>> controlClassMap = new HashMap<>();

    @Override
    public Class<? extends ViewModel> resolve(Class<? extends ViewModelControl> controlClass) {
        // containsKey is used instead of a null check on get, so cached null results are reused
        // too.
        if (controlClassMap.containsKey(controlClass)) {
            return controlClassMap.get(controlClass);
        }
        ViewModelWiring wiring = controlClass.getAnnotation(ViewModelWiring.class);
        if (wiring == null) {
            controlClassMap.put(controlClass, null);
            return null;
        }
        Class<? extends ViewModel> viewModelClass = wiring.viewModel();
        controlClassMap.put(controlClass, viewModelClass);
        return viewModelClass;
    }
}
