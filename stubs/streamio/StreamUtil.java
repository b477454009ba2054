// Stand-in for a closeQuietly helper (streamio.StreamUtil) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package streamio;

import java.io.Closeable;

public final class StreamUtil {
    private StreamUtil() {
    }

    /**
     * Closes nothing, unlike a real closeQuietly.
     */
    public static void closeQuietly(Closeable closeable) {
    }
}
