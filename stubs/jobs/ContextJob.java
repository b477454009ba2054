// Stand-in for TradPlus's Huawei OAID job (context, callback, start) that R8 merged into app.dispatch.TaskRunnable;
// nothing in the app calls it.
package jobs;

import android.content.Context;

import callbacks.ResultRelay;

public class ContextJob {
    public Context context;
    public ResultRelay callback;

    public ContextJob(int kind, boolean flag) {
    }

    public void start() {
    }
}
