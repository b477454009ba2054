// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks), which
// app.recovery.core.DispatchingCallback cancels; the library is not available here. It holds no task, so there is
// nothing to cancel.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public TaskCompletionSource() {
    }

    /**
     * Always false here, unlike Play services on a pending task.
     */
    public boolean trySetCanceled() {
        return false;
    }
}
