// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap (usermeta.KeysMapPersister: queuedWrite, keysMap,
// writer, isInternal) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package usermeta;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import sessionmeta.SessionWriter;

public class KeysMapPersister {
    public final AtomicReference<Object> queuedWrite = new AtomicReference<>();
    public AtomicMarkableReference<?> keysMap;
    public SessionWriter writer;
    public boolean isInternal;
}
