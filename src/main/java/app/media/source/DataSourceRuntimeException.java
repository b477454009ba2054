/*
 * DataSourceException built from a message, a cause and an integer reason code, all passed
 * straight to the superclass.
 */
package app.media.source;

import androidx.media3.datasource.DataSourceException;

public final class DataSourceRuntimeException extends DataSourceException {

    public DataSourceRuntimeException(String message, Throwable cause, int reason) {
        super(message, cause, reason);
    }
}
