/*
 * Wraps a remote IBinder so it can be used as an IdentifierInterface; asBinder returns the wrapped
 * binder unchanged.
 */
package app.deviceid;

import android.os.IBinder;

public final class IdentifierInterfaceProxy implements IdentifierInterface
{
    public final IBinder remote;
    
    public IdentifierInterfaceProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
