// Stand-in for TradPlus ADX Utils (its hide-system-bars call) that R8 merged into app.deviceid.SystemUiVisibilityListener;
// nothing in the app calls it.
package com.tp.adx.sdk.util;

import android.view.View;

public final class Utils {
    public static void a(View view) {
    }
}
