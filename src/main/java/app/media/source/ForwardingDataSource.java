/*
 * Passes each DataSource call through to a wrapped upstream, keeping a running count of bytes read
 * and the URI last opened. open first records the requested URI and opens upstream, then replaces
 * that URI with the one upstream reports, which must not be null. read adds every count other than
 * -1 to bytesRead, and nothing resets that total, so it spans all opens on this instance.
 */
package app.media.source;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;
import java.io.IOException;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;
import common.MediaException;

/**
 * A forwarding {@link DataSource}.
 */
public final class ForwardingDataSource implements DataSource {

  public final DataSource upstream;
  /**
   * Running total over every read; neither open nor close resets it.
   */
  public long bytesRead;

  public Uri uri;


  public ForwardingDataSource(DataSource upstream) {
    upstream.getClass();
    this.upstream = upstream;
    this.uri = Uri.EMPTY;
    Collections.emptyMap();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    transferListener.getClass();
    upstream.addTransferListener(transferListener);
  }


  @Override
  public long open(DataSpec dataSpec) throws UnsupportedEncodingException, MediaException, DataSourceException, CacheDataSinkException, InterruptedIOException, IOException {
    uri = dataSpec.uri;
    Collections.emptyMap();
    long length = upstream.open(dataSpec);
    Uri openedUri = upstream.getUri();
    // A null URI from upstream after open throws NullPointerException here.
    openedUri.getClass();
    uri = openedUri;
    upstream.getResponseHeaders();

    return length;

  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws UnsupportedEncodingException, MediaException, DataSourceException, CacheDataSinkException, InterruptedIOException, IOException {
    int read = upstream.read(buffer, offset, length);
    if (read != -1) {
      bytesRead += read;
    }

    return read;
  }

  @Override
  public Uri getUri() {
    // Answers from upstream directly, not from the uri field.
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }
}
