// Stand-in for androidx.core's RequestExecutor reply Runnable (posts consumer.accept(result)) as the merged kind 9
// Runnable that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package futures;

import androidx.core.util.Consumer;

public final class PostedResult implements Runnable {
    private final Consumer consumer;
    private final Object result;

    public PostedResult(int kind, Consumer consumer, Object result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
