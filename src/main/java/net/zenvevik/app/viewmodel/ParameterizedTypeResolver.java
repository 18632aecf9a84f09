/*
 * Resolves a control's view model class from the first type argument of its direct generic
 * superclass. Each result, including null, is cached per control class.
 */
package net.zenvevik.app.viewmodel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ParameterizedTypeResolver implements ViewModelTypeResolver {

    private final Map<Class<? extends ViewModelControl>, Class<? extends ViewModel>> controlClassMap = new HashMap<>();

    @Override
    public Class<? extends ViewModel> resolve(Class<? extends ViewModelControl> controlClass) {
        if (controlClassMap.containsKey(controlClass)) {
            return controlClassMap.get(controlClass);
        }
        // Only the immediate superclass is inspected, so a raw superclass, or a generic type
        // declared further up the hierarchy, yields null.
        if (!(controlClass.getGenericSuperclass() instanceof ParameterizedType)) {
            controlClassMap.put(controlClass, null);
            return null;
        }
        Type[] types = ((ParameterizedType) controlClass.getGenericSuperclass()).getActualTypeArguments();
        if (types.length == 0) {
            controlClassMap.put(controlClass, null);
            return null;
        }
        // For class C extends Base<MyVm>, types[0] is MyVm.
        Class<? extends ViewModel> viewModelClass = (Class<? extends ViewModel>) types[0];
        controlClassMap.put(controlClass, viewModelClass);
        return viewModelClass;
    }
}
