/*
 * Resolves classes and members by name and invokes them with access checks turned off. Each
 * overload picks its path by whether one argument is null. Every failure is rethrown as caught, so
 * an exception thrown by the target method reaches callers wrapped in InvocationTargetException.
 */
package com.eltavel.game;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectionUtil {
    // Calls a method on the instance, or the class's constructor when the instance is null.
    static Object invoke(String className, String methodName, Object instance,
            Class<?>[] paramTypes, Object[] args) {
        try {
            if (instance != null) {
                // getDeclaredMethod sees only methods declared on the runtime class itself, not
                // inherited ones. className is ignored on this path.
                Method method = instance.getClass().getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return method.invoke(instance, args);
            } else {
                Class<?> cls = Class.forName(className);
                Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
                ctor.setAccessible(true);
                return ctor.newInstance(args);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    // Calls a static method, or a method on the object returned by a static factory method.
    static Object invoke(String className, String factoryMethod, String methodName,
            Class<?>[] paramTypes, Object[] args) {
        try {
            if (factoryMethod != null) {
                Class<?> cls = Class.forName(className);
                Method factory = cls.getDeclaredMethod(factoryMethod);
                factory.setAccessible(true);
                // The factory must take no parameters. For a static factory, the receiver argument
                // is ignored.
                Object instance = factory.invoke(cls);
                Method method = cls.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                // The method is looked up on the named class. cast throws ClassCastException if
                // the factory returned some other type.
                return method.invoke(cls.cast(instance), args);
            } else {
                Class<?> cls = Class.forName(className);
                Method method = cls.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return method.invoke(cls, args);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to the erased type T is unchecked, so the original throwable, checked or not,
        // leaves unchanged.
        throw (T) t;
    }
}
