// Accessor (not a library class): calls Material's package-private AppBarLayout.onWindowInsetChanged (stores the
// insets when the bar fits system windows, then redraws and relayouts if they changed) for the insets listener R8
// merged into app.recovery.core.DispatchingCallback; nothing in the app calls it. It lies in Material's package
// only to reach that method.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarLayoutAccess {
    private AppBarLayoutAccess() {
    }

    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout appBarLayout, WindowInsetsCompat insets) {
        return appBarLayout.onWindowInsetChanged(insets);
    }
}
