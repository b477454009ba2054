// Stand-in for Okio's Buffer under its obfuscated name (N8.f_2: b0 = writeByte, g0 = writeUtf8, c = size,
// u = readByteArray) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package N8;

/**
 * Keeps no bytes: writes are dropped, c never grows and reads come back empty, unlike Okio's
 * Buffer.
 */
public class f_2 {
    public long c;

    public f_2 b0(int value) {
        return this;
    }

    public f_2 g0(String value) {
        return this;
    }

    public byte[] u(long count) {
        return new byte[0];
    }
}
