/*
 * Client-side proxy that calls a remote identifier service through an IBinder. Each call obtains a
 * request and a reply Parcel, writes the service's interface token, sends a transaction by code,
 * rethrows any remote exception through readException, and then reads the result. Both parcels are
 * recycled in finally, so they go back to the pool even when transact or readException throws.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IdentifierServiceProxy implements IdentifierService
{
    public final IBinder remote;

    public IdentifierServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String getIdentifier() throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Code 1 selects the identifier call; flag 0 makes it a two-way call that blocks until
            // the reply is filled in.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        }
        finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean isSupported() throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        boolean b = false;
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            // The reply carries the boolean as an int, and any nonzero value means true.
            if (obtain2.readInt() != 0) {
                b = true;
            }
            return b;
        }
        finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
