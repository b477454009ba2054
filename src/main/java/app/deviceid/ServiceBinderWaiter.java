/*
 * ServiceConnection that hands the binder from the connection callback to a thread waiting in
 * takeBinder. The queue holds at most one binder, so a second onServiceConnected blocks in put
 * until the first binder is taken. takeBinder may be called once per instance; a later call throws
 * IllegalStateException, and the first call blocks until a binder arrives.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceBinderWaiter implements ServiceConnection {
    public boolean connected;
    public final LinkedBlockingQueue<IBinder> queue;

    public ServiceBinderWaiter() {
        this.connected = false;
        this.queue = new LinkedBlockingQueue<IBinder>(1);
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        try {
            this.queue.put(binder);
        }
        catch (InterruptedException ignored) {}
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
    }

    public final IBinder takeBinder() throws InterruptedException {
        if (this.connected) {
            throw new IllegalStateException();
        }
        this.connected = true;

        return this.queue.take();
    }
}
