// Stand-in for TradPlus's vendor OAID provider (ctor(context, vendor kind), request(listener)) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package deviceid;

import android.content.Context;

import callbacks.ResultRelay;

public class IdProvider {
    public IdProvider(Context context, int kind) {
    }

    public void request(ResultRelay listener) {
    }
}
