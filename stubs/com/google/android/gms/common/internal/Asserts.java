// Stand-in for Google Play services Asserts.checkNotMainThread that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.common.internal;

public final class Asserts {
    private Asserts() {
    }

    /**
     * Never throws, unlike Play services.
     */
    public static void checkNotMainThread(String message) {
    }
}
