// Stand-in for Google Mobile Ads internal logging (zzi) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal.util.client;

public final class zzo {
    private zzo() {
    }

    public static void zzi(String message) {
    }
}
