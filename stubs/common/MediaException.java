// Stand-in for a media3 checked IOException named in the throws lists that R8 merged into
// app.media.source.CacheDataSink / ForwardingDataSource; nothing in the app calls it.
package common;

import java.io.IOException;

public class MediaException extends IOException {
}
