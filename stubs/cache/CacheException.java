// Stand-in for media3's CacheDataSink.CacheDataSinkException (an IOException wrapping the sink's write failure) that
// R8 merged into app.media.source.CacheDataSink / ForwardingDataSource; nothing in the app calls it.
package cache;

import java.io.IOException;

public class CacheException extends IOException {
    public CacheException(IOException cause) {
        super(cause);
    }
}
