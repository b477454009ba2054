/*
 * Copies every byte read from an upstream DataSource into a CacheWriter, so the data is read and
 * cached in one pass. open opens upstream and stores its reported length in remainingBytes. Unless
 * the request is unbounded and flagged not to be cached, open then gives the writer the DataSpec,
 * bounded to that length where possible, and opens the writer's stream. read takes a chunk from
 * upstream and writes it to the writer's output stream, closing and reopening that stream whenever
 * the current fragment reaches fragmentLimit. close closes upstream first and the writer's stream
 * after it, so each successful open must be paired with close.
 */
package app.media.source;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;
import cache.CacheWriter;
import common.MediaException;

public final class CacheDataSink implements DataSource
{
    /**
     * Set by open once upstream reports a non-zero length; close only closes the writer stream
     * while this is true and clears it, so a second close leaves the writer alone.
     */
    public boolean opened;
    /**
     * Bytes still expected from upstream, or -1 when its length is unknown; read returns -1 once
     * this reaches 0, without calling upstream.
     */
    public long remainingBytes;
    public final CacheWriter dataSink;
    public final DataSource upstream;

    public CacheDataSink(final DataSource upstream, final CacheWriter dataSink) {
        // getClass serves only as a null check, so a null upstream or writer fails at construction
        // instead of on first use.
        upstream.getClass();
        this.upstream = upstream;
        dataSink.getClass();
        this.dataSink = dataSink;
    }

    @Override
    public final void addTransferListener(final TransferListener transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {

        try {
            final CacheWriter sink = this.dataSink;

            try {
                // Upstream is closed first; the finally block still closes the writer stream if
                // this throws.
                this.upstream.close();

            } finally {

                if (this.opened) {
                    this.opened = false;

                    // dataSpec is null when open chose not to cache, and then no writer stream was
                    // opened.
                    if (sink.dataSpec != null) {
                        try {
                            sink.closeStream();
                        }

                        catch (IOException e) {
                          throw new CacheDataSinkException(e);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the CacheDataSinkException wrapping an IOException, leaves close
            // unchanged despite close declaring nothing.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final long open(DataSpec dataSpec) throws InterruptedIOException, UnsupportedEncodingException,
            MediaException, DataSourceException, CacheDataSinkException, IOException {
        // A result of 0 means there is nothing to read, so no cache stream is opened and opened
        // stays false.
        final long open = upstream.open(dataSpec);
        this.remainingBytes = open;

        if (open == 0L) {
            return 0L;
        }

        // An open-ended request whose length upstream does know is narrowed before caching; for
        // example length -1 with an upstream result of 5000 becomes subrange(0, 5000), so the
        // writer receives a bounded DataSpec.
        if (dataSpec.length == -1L && open != -1L) {
            dataSpec = dataSpec.subrange(0L, open);
        }

        this.opened = true;

        final CacheWriter sink = this.dataSink;
        sink.getClass();
        // The cache key must not be null; getClass throws NullPointerException otherwise.
        dataSpec.key.getClass();

        // Unbounded requests that ask for it are not cached
        if (dataSpec.length == -1L && dataSpec.isFlagSet(DataSpec.FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN)) {
            sink.dataSpec = null;
        } else {
            sink.dataSpec = dataSpec;
            // Fragmentation splits the cache into fragments of fragmentSize. Otherwise a single fragment
            // has no limit.
            sink.fragmentLimit = dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_CACHE_FRAGMENTATION) ? sink.fragmentSize : Long.MAX_VALUE;
            // totalWritten restarts at zero for each opened request.
            sink.totalWritten = 0L;
            try {
                // opened is already true here, so if opening the writer stream fails, a later
                // close still tries to close that stream.
                sink.openStream(dataSpec);
            } catch (IOException e) {
                throw new CacheDataSinkException(e);
            }
        }

        // This is the upstream length, which may be -1 when unknown.
        return this.remainingBytes;
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws InterruptedIOException,
            UnsupportedEncodingException, MediaException, DataSourceException, CacheDataSinkException, IOException {
        if (this.remainingBytes == 0L) {
            return -1;
        }
        final int read = upstream.read(buffer, offset, length);
        if (read > 0) {
            final CacheWriter dataSink = this.dataSink;
            final DataSpec dataSpec = dataSink.dataSpec;
            int i = 0;
            if (dataSpec != null) {

                // Each pass writes at most what fits in the current fragment; with fragmentLimit
                // 1000, fragmentWritten 900 and read 250, the first pass writes 100 and fills the
                // fragment, so the next pass closes and reopens the stream before writing more.
                while (i < read) {
                    try {
                        // Start a new fragment once the current one is full
                        if (dataSink.fragmentWritten == dataSink.fragmentLimit) {
                            dataSink.closeStream();
                            dataSink.openStream(dataSpec);
                        }
                        // The int cast cannot overflow because the result never exceeds read - i;
                        // without fragmentation the limit is Long.MAX_VALUE, so the whole chunk
                        // goes out in one pass.
                        final int n3 = (int)Math.min(read - i, dataSink.fragmentLimit - dataSink.fragmentWritten);
                        final OutputStream outputStream = dataSink.outputStream;
                        outputStream.write(buffer, offset + i, n3);
                        i += n3;
                        dataSink.fragmentWritten += n3;
                        dataSink.totalWritten += n3;
                    }
                    catch (IOException ex) {
                        throw new CacheDataSinkException(ex);
                    }
                }
            }
            final long remainingBytes = this.remainingBytes;
            // An unknown length of -1 is never decremented; otherwise the count drops by every
            // byte read, whether or not it was cached.
            if (remainingBytes != -1L) {
                this.remainingBytes = remainingBytes - read;
            }
        }
        return read;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
