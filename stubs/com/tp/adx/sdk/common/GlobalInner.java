// Stand-in for TradPlus's GlobalInner (getInstance().getContext()) that R8 merged into app.dispatch.TaskRunnable;
// nothing in the app calls it.
package com.tp.adx.sdk.common;

import android.content.Context;

public final class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }
}
