// Stand-in for Google Play services ImageManager's posted bitmap hand-over Runnable that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import java.util.concurrent.CountDownLatch;

public final class b_2 implements Runnable {
    public b_2(ImageManager manager, Uri uri, Bitmap bitmap, CountDownLatch latch) {
    }

    @Override
    public void run() {
    }
}
