// Stand-in for kotlinx-coroutines' CancellableContinuationImpl (internal) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package async;

public abstract class ResumableCallImpl implements ResumableCall {
}
