/*
 * Growable byte buffer where LineReader collects a line that spans more than one read, and which
 * decodes that line into a String.
 */
package app.deviceid;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {

    /**
     * Copied from the owning LineReader; both branches of toString do the same work.
     */
    public final int mode;
    public final Closeable reader;

    public LineBuffer(Closeable lineReader, int initialSize, int mode) {
        super(initialSize);
        this.mode = mode;
        this.reader = lineReader;
    }

    @Override
    public final String toString() {
        int i;
        String str;
        int i2;
        switch (mode) {
            case 0:
                // Drop one trailing carriage return (byte 13) so a CRLF ending whose '\r' came
                // from an earlier read is still removed; for example, bytes 'a','b',13 with count
                // 3 decode as "ab".
                i = this.count;
                if (i > 0) {
                    byte[] bArr = this.buf;
                    if (bArr[i - 1] == 13) {
                        i--;
                    }
                }

                try {
                    // reader must be a LineReader for this cast, and its charset decodes the
                    // bytes.
                    str = new String(this.buf, 0, i, ((LineReader)reader).charset.name());
                } catch (UnsupportedEncodingException e) {
                    // Decoding by the name of an existing Charset object is not expected to fail,
                    // so that case is reported as an AssertionError.
                    throw new AssertionError(e);
                }
                break;
            default:
                i2 = this.count;
                if ( i2 > 0 && this.buf[i2 - 1] == 13)
                    i2--;
                try {
                    str = new String(this.buf, 0, i2, ((LineReader)reader).charset.name());
                } catch (UnsupportedEncodingException e2) {
                    throw new AssertionError(e2);
                }
        }
            return str;
    }
}
