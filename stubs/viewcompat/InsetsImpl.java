// Stand-in for androidx.core's WindowInsetsCompat.Impl (viewcompat.InsetsImpl, isConsumed) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package viewcompat;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
