// Stand-in for AppCompat's package-private CascadingMenuPopup.CascadingMenuInfo (one showing menu level), read by
// the hover listener R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupLevel {
    public MenuBuilder menu;
}
