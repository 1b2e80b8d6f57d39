/*
 * Creates a GlideModule from a class name by reflection: load resolves the class, calls its
 * no-argument constructor and checks the type of the result. A missing class becomes
 * IllegalArgumentException; a wrong type or a failed constructor becomes RuntimeException with the
 * cause attached.
 */
package app.glideloader;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule load(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            try {
                Object instance = clazz.getDeclaredConstructor().newInstance();
                // A class that loads and constructs but does not implement GlideModule is rejected
                // here instead of failing at the cast.
                if (!(instance instanceof GlideModule)) {
                    throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
                }
                return (GlideModule) instance;
            } catch (InstantiationException e) {
                failInstantiate(clazz, e);
                throw null;
            } catch (IllegalAccessException e) {
                failInstantiate(clazz, e);
                throw null;
            } catch (NoSuchMethodException e) {
                failInstantiate(clazz, e);
                throw null;
            } catch (InvocationTargetException e) {
                failInstantiate(clazz, e);
                throw null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * Always throws, wrapping the reflective failure with the class in its message, so the
     * statement after each call in load is never reached.
     */
    public static void failInstantiate(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
