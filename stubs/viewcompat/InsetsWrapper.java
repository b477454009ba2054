// Stand-in for androidx.core's WindowInsetsCompat (viewcompat.InsetsWrapper: getTopInset, impl) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package viewcompat;

public class InsetsWrapper {
    public InsetsImpl impl = new InsetsImpl();

    public int getTopInset() {
        // Always 0, unlike WindowInsetsCompat.
        return 0;
    }
}
