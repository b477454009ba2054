// Stand-in for kotlinx-coroutines' CancellableContinuation (getContext, resumeWithError = cancel) as Room's
// transaction-thread body that R8 merged into app.dispatch.TaskRunnable uses it; nothing in the app calls it.
package async;

import kotlin.coroutines.CoroutineContext;

public interface ResumableCall {
    CoroutineContext getContext();

    void resumeWithError(Throwable error);
}
