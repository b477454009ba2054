// Stand-in for the Runnable AppCompat's CascadingMenuPopup posts when a menu item is hovered, used by the hover
// listener R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it. It does nothing.
package tasks;

public class QueuedAction implements Runnable {
    public QueuedAction(int kind, Object owner, Object next, Object item, Object menu, boolean flag) {
    }

    /**
     * Does nothing; AppCompat's version opens the hovered item's submenu.
     */
    @Override
    public void run() {
    }
}
