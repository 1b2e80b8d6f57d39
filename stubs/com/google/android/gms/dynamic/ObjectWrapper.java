// Stand-in for Play services' ObjectWrapper: unwrap gives back the wrapped object.
package com.google.android.gms.dynamic;

public class ObjectWrapper implements IObjectWrapper {
    public final Object a;

    public ObjectWrapper(Object wrapped) {
        this.a = wrapped;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).a;
    }
}
