// Stand-in for media3-ui's PlayerControlView as the obfuscated z1.o_2, kept because the members used are private
// fields (k0 = player, l = settingsWindow); host of the settings list copied into app.picker.SelectableListAdapter
// type 1 and of the click in app.picker.ClickActionListener's last branch; never built here.
package z1;

import android.content.Context;
import android.widget.FrameLayout;

public class o_2 extends FrameLayout {
    public Object k0;
    // The settings pop-up (settingsWindow), which the track-selection click in
    // app.picker.ClickActionListener dismisses.
    public android.widget.PopupWindow l;


    public o_2(Context context) {
        super(context);
    }
}
