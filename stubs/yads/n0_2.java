// Stand-in for a Yandex Mobile Ads internal click helper (yads.n0_2) called by app.audio.ClickDispatcher kinds 4-7
// (never constructed); the SDK is not available here. It does nothing.
package yads;

import android.view.View;

public class n0_2 {
    public static void a(n0_2 target, u90 extra, View view) {
    }
}
