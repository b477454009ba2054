// Stand-in for Crashlytics' MetaDataStore (keystore.MetaDataStore.writeKeys) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package keystore;

import java.util.Map;

public class MetaDataStore {
    /**
     * Writes nothing; Crashlytics' MetaDataStore saves the keys to a file for the session.
     */
    public void writeKeys(String sessionId, Map<?, ?> keys, boolean isInternal) {
    }
}
