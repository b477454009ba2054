// Stand-in for Google Play services ImageManager (b = main-thread handler) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.common.images;

import android.os.Handler;

public class ImageManager {
    public Handler b;
}
