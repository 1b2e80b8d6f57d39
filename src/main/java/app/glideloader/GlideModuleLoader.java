package app.glideloader;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    /**
     * Creates className through its no-argument constructor. A missing class throws
     * IllegalArgumentException. A non-GlideModule object or any reflective failure throws
     * RuntimeException.
     */
    public static GlideModule load(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            try {
                Object obj = clazz.getDeclaredConstructor().newInstance();
                if (!(obj instanceof GlideModule)) {
                    throw new RuntimeException("Expected instanceof GlideModule, but found: " + obj);
                }
                return (GlideModule) obj;
            } catch (InstantiationException e) {
                failInstantiate(clazz, e);
                // failInstantiate always throws. throw null only tells Java this branch cannot
                // fall through.
                throw null;
            } catch (IllegalAccessException e2) {
                failInstantiate(clazz, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                failInstantiate(clazz, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                // InvocationTargetException wraps whatever the constructor itself threw.
                failInstantiate(clazz, e4);
                throw null;
            }
        } catch (ClassNotFoundException e5) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    public static void failInstantiate(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
