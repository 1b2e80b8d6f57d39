// Stand-in for Play services' BaseProxy: an IInterface over a remote binder with its descriptor.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
