// Stand-in for a Yandex Mobile Ads internal click helper (yads.pb) called by app.audio.ClickDispatcher kinds 4-7
// (never constructed); the SDK is not available here. It does nothing.
package yads;

import android.view.View;

public class pb {
    public static void a(pb target, r90 extra, View view) {
    }
}
