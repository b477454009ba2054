// Stand-in for TradPlus's OAID result relay (deliver(id, limited), fail(message)) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package callbacks;

public class ResultRelay {
    public ResultRelay(int kind, Runnable owner) {
    }

    public void deliver(String id, boolean limited) {
    }

    public void fail(String message) {
    }
}
