// Stand-in for Crashlytics' UserMetadata (sessionmeta.SessionWriter: store, sessionId) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package sessionmeta;

import keystore.MetaDataStore;

public class SessionWriter {
    public MetaDataStore store;
    public String sessionId;
}
