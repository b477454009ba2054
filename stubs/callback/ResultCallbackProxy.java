// Stand-in for AndroidX's package-private IResultReceiver.Stub.Proxy (wraps a remote binder), built by the merged
// Parcelable creator app.recycler.ParcelCreator (type 18); nothing in the app calls it. It sends nothing.
package callback;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

public class ResultCallbackProxy implements IResultReceiver {
    public IBinder remote;

    @Override
    public void send(int resultCode, Bundle resultData) {
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
