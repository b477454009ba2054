// Stand-in for AppCompat's package-private CascadingMenuPopup (its submenu hover handler and showing menus), whose
// hover listener R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<PopupLevel> showingMenus = new ArrayList<>();
}
