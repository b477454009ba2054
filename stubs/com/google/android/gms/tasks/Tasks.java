// Stand-in for Google Play services' Tasks factory (com.google.android.gms.tasks.Tasks); the library is not
// available here. Both factories give a task that is already complete.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
