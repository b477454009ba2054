// Stand-in for an SDK view helper (attachListener(view, listener)) that R8 merged into app.dispatch.TaskRunnable;
// nothing in the app calls it.
package viewsupport;

import android.view.View;

import callbacks.ViewListener;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static void attachListener(View view, ViewListener listener) {
    }
}
