// Stand-in for a Yandex Mobile Ads internal click helper (yads.i82) called by app.audio.ClickDispatcher kinds 4-7
// (never constructed); the SDK is not available here. It does nothing.
package yads;

import android.view.View;

public class i82 {
    public static void a(i82 target, android.widget.CheckBox extra, View view) {
    }
}
