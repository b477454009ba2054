// Stand-in for an SDK Future<Boolean> (get) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls
// it.
package futures;

import java.util.concurrent.ExecutionException;

public interface ResultFuture {
    Object get() throws InterruptedException, ExecutionException;
}
