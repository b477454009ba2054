// Stand-in for RecyclerView's ViewBoundsCheck.Callback (recycler.BoundsCallback) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildEnd(View view);

    int getChildStart(View view);

    int getParentStart();

    int getParentEnd();
}
