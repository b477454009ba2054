// Stand-in for AppCompat's MenuItemHoverListener as CascadingMenuPopup implements it, which R8 merged into
// app.recovery.core.DispatchingCallback; nothing in the app calls it. Declares only the members
// DispatchingCallback overrides.
package popup;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuHoverListener {
    void onSelectionChanged(MenuBuilder menu, MenuItem item);

    void onItemRemoved(MenuBuilder menu, MenuItem item);
}
