// Stand-in for media3's CacheDataSink with its private fields and stream methods exposed, as R8 merged it into
// app.media.source.CacheDataSink; nothing in the app calls it.
package cache;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.OutputStream;

public class CacheWriter {
    public DataSpec dataSpec;
    public long fragmentSize;
    public long fragmentLimit;
    public long fragmentWritten;
    public long totalWritten;
    public OutputStream outputStream;

    /**
     * Both empty, while CacheDataSink opens and commits cache files here.
     */
    public void openStream(DataSpec dataSpec) throws IOException {
    }

    public void closeStream() throws IOException {
    }
}
