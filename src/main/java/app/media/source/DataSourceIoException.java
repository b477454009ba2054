/*
 * DataSourceException that carries a cause and an integer reason code, with no message.
 */
package app.media.source;

import androidx.media3.datasource.DataSourceException;

public final class DataSourceIoException extends DataSourceException {

  public DataSourceIoException(Throwable cause, int reason) {
    super(cause, reason);
  }
}
