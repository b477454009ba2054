/*
 * Reads text lines from a file stream through an 8192-byte buffer, splitting on '\n' and dropping
 * a '\r' right before it. The bytes in buffer from pos up to limit are unread, and once they run
 * out the buffer is refilled from the stream. A line whose '\n' is already buffered is decoded
 * straight from buffer. Otherwise the remaining bytes go into a LineBuffer and each later read is
 * appended until a '\n' appears. Both read methods and close lock on the stream, and close marks
 * the reader closed by setting buffer to null.
 */
package app.deviceid;

import com.tp.common.DiskLruCacheUtil;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import encoding.CharsetConstants;

public final class LineReader implements Closeable
{
    /**
     * 0 or 1 depending on the constructor; it is handed to each LineBuffer and picks a branch in
     * close.
     */
    public final int mode;
    /**
     * Null after close, and both read methods check this before touching the stream.
     */
    public byte[] buffer;
    public final Charset charset;
    /**
     * Index of the next unread byte in buffer; pos >= limit means nothing is buffered.
     */
    public int pos;
    /**
     * One past the last valid byte; it is set to -1 before each refill, so if that refill throws,
     * the next call sees pos >= limit and reads again instead of returning bytes already copied
     * out.
     */
    public int limit;
    public final InputStream stream;

    /**
     * Builds a mode-1 reader with CharsetConstants.CHARSET, throwing a NullPointerException when
     * that constant is null.
     */
    public LineReader(FileInputStream fileInputStream) {
        this.mode = 1;
        Charset charSet = CharsetConstants.CHARSET;
        if (charSet == null) {
            throw null;
        } else if (charSet.equals(charSet)) {
            this.stream = fileInputStream;
            this.charset = charSet;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    /**
     * Builds a mode-0 reader; only a charset equal to DiskLruCacheUtil.a is accepted, any other
     * gives IllegalArgumentException, and a null charset fails at the equals call.
     */
    public LineReader(FileInputStream fileInputStream, Charset charset) {
        this.mode = 0;
        if (!charset.equals(DiskLruCacheUtil.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = fileInputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    @Override
    public final void close() throws IOException {
        switch (mode) {
            case 0:
                // The null check under the lock makes close repeatable: a second call finds buffer
                // null and leaves the stream alone.
                synchronized (stream) {
                    if (buffer != null) {
                        buffer = null;
                        stream.close();
                    }
                }
                break;
            default:
                synchronized (stream) {
                    if (buffer != null) {
                        buffer = null;
                        stream.close();
                    }
                }
            }
        }

        // Reads up to the next '\n', dropping a trailing '\r'.
        public String readLine() throws IOException {
            // Serializes line reads and close that share the same stream object.
            synchronized (stream) {
                if (this.buffer == null) {
                    throw new IOException("LineReader is closed");
                }
                // With no unread bytes, refill from index 0; if the stream is already at its end,
                // EOFException is thrown.
                if (this.pos >= this.limit) {

                    int read = ((FileInputStream) this.stream).read(this.buffer, 0, this.buffer.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.limit = read;
                }
                // Fast path: when a '\n' is already buffered, decode from pos up to it straight
                // from buffer; for example, with 'h','i',13,10 at pos 0 the newline is at 3, byte
                // 2 is 13, so bytes 0..1 give "hi" and pos becomes 4.
                for (int index = this.pos; index != this.limit; index++) {
                    if (this.buffer[index] == 10) {
                        int i2 = this.pos;
                        // Look back for '\r' only when the newline is not the first unread byte,
                        // because buffer[index - 1] would otherwise belong to the previous line,
                        // or be index -1 when pos is 0.
                        int index2 = index != i2 ? (this.buffer[index - 1] == 13 ? index - 1 : index) : index;
                        String str = new String(this.buffer, i2, index2 - i2, charset.name());
                        this.pos = index + 1;
                        return str;
                    }
                }
                // No newline is buffered, so the tail moves into a LineBuffer sized to the unread
                // bytes plus 80 spare.
                LineBuffer lineBuffer = new LineBuffer(this, (this.limit - this.pos) + 80, 0);
                while (true) {
                    // Each pass appends all unread bytes and then refills; if the stream ends
                    // before a '\n', the partial line is dropped and EOFException is thrown.
                    lineBuffer.write(this.buffer, this.pos, this.limit - this.pos);
                    this.limit = -1;
                    int read2 = ((FileInputStream) this.stream).read(this.buffer, 0, this.buffer.length);
                    if (read2 == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.limit = read2;
                    for (int index3 = 0; index3 != this.limit; index3++) {
                        if (this.buffer[index3] == 10) {
                            int pos2 = this.pos;
                            if (index3 != pos2) {
                                // Only the bytes before the newline are appended; a '\r' at the
                                // end of the collected bytes, even one from an earlier read, is
                                // stripped by LineBuffer.toString.
                                lineBuffer.write(this.buffer, pos2, index3 - pos2);
                            }
                            this.pos = index3 + 1;
                            return lineBuffer.toString();
                        }
                    }
                }
            }
        }

        /**
         * Same algorithm as readLine, but it reads through the InputStream field without a cast
         * and builds its LineBuffer in mode 1.
         */
        public String readLineFromStream() throws IOException {
            LineBuffer lineBuffer;
            synchronized (stream) {
                if (buffer == null) {
                    throw new IOException("LineReader is closed");
                }
                if (pos >= limit) {
                    int length = buffer.length;
                    int read = stream.read(buffer, 0, length);
                    if (read == -1) {
                        throw new EOFException();
                    } else {
                        pos = 0;
                        limit = read;
                    }
                }
                for (int i = pos; i != limit; i++) {
                    if (buffer[i] == 10) {
                        // For example, with pos 5 and '\n' at 5 the line is empty and no look-back
                        // happens; with '\n' at 9 and byte 8 equal to 13, bytes 5..7 are decoded.
                        int index = (i != pos && buffer[i - 1] == 13) ? i - 1 : i;
                        String str = new String(buffer, pos, index - pos, charset.name());
                        pos = i + 1;
                        return str;
                    }
                }
                int distance = (limit - pos) + 80;
                lineBuffer = new LineBuffer(this, distance, 1);
                while(true) {
                    lineBuffer.write(buffer, pos, limit - pos);
                    limit = -1;
                    int length2 = buffer.length;
                    int read2 = stream.read(buffer, 0, length2);
                    if (read2 == -1) {
                        throw new EOFException();
                    }
                    pos = 0;
                    limit = read2;
                    for (int j = 0; j != limit; j++) {
                        if (buffer[j] == 10) {
                            int offset = pos;
                            if (j != offset) {
                                lineBuffer.write(buffer, offset, j - offset);
                            }
                            pos = j + 1;
                            return lineBuffer.toString();
                        }
                    }
                }
            }
        }
}
