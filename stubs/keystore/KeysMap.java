// Stand-in for Crashlytics' KeysMap (keystore.KeysMap.keyValues) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package keystore;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {
    /**
     * A plain map, without the entry-count and length limits of Crashlytics' KeysMap.
     */
    public final Map<String, String> keyValues = new HashMap<>();
}
