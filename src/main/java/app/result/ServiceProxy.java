package app.result;

import android.os.IBinder;

import binder.BinderProxyBase;

/**
 * Binder proxy for remote. Its behaviour comes from BinderProxyBase with the given descriptor.
 */
public final class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
