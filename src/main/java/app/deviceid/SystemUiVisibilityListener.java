/*
 * Watches system UI visibility changes and calls Utils.a with the stored view each time the
 * hide-navigation flag is clear.
 */
package app.deviceid;

import android.view.View;

import com.tp.adx.sdk.util.Utils;

public final class SystemUiVisibilityListener implements android.view.View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(final int n) {
        // Navigation bar is no longer hidden
        if ((n & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            com.tp.adx.sdk.util.Utils.a(this.view);
        }
    }
}
