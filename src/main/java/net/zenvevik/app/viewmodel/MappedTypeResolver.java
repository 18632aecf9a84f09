/*
 * Resolves control classes to view model classes from an explicit table filled through chained map
 * calls; unmapped control classes resolve to null.
 */
package net.zenvevik.app.viewmodel;

import java.util.HashMap;
import java.util.Map;

public class MappedTypeResolver implements ViewModelTypeResolver {

    private final Map<Class<? extends ViewModelControl>, Class<? extends ViewModel>> controlClassMap = new HashMap<>();

    /**
     * The generics tie the view model class to the control's type argument VM, so a mismatched
     * pair fails to compile.
     */
    public <VM extends ViewModel> MappedTypeResolver map(Class<? extends ViewModelControl<VM>> controlClass,
                                                         Class<? extends VM> viewModelClass) {
        controlClassMap.put(controlClass, viewModelClass);
        return this;
    }

    @Override
    public Class<? extends ViewModel> resolve(Class<? extends ViewModelControl> controlClass) {
        return controlClassMap.get(controlClass);
    }
}
