// Stand-in for media3's audio-sink error event lambda (app.dispatch.ErrorEventTask) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package app.dispatch;

public class ErrorEventTask implements Runnable {
    public ErrorEventTask(Object dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
