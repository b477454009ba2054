// Stand-in for media3's Log / Assertions statics (util.Diagnostics) that R8 merged into app.dispatch.DelegatingBridge
// and app.dispatch.DispatchTask; nothing in the app calls it.
package util;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void logError(String tag, String message, Throwable error) {
    }

    public static <T> T checkNotNull(T value) {
        // Passes null through; media3's throws NullPointerException.
        return value;
    }

    public static void checkState(boolean expression) {
    }
}
