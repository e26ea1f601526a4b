package com.minelio.szy.base;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the ViewBinding class a screen names as a type argument of its base class.
 */
final class ViewBindingHelper {

    private ViewBindingHelper() {
    }

    /**
     * Walks up from type to the first superclass whose type arguments start with a concrete
     * ViewBinding class, e.g. Foo extends BaseMvpActivity<ActivityFooBinding, FooPresenter>.
     */
    static Class<?> bindingClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length > 0 && args[0] instanceof Class
                        && ViewBinding.class.isAssignableFrom((Class<?>) args[0])) {
                    return (Class<?>) args[0];
                }
            }
        }
        throw new IllegalStateException(type.getName() + " names no ViewBinding type argument");
    }
}
