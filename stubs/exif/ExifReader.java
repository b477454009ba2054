// Stand-in for the Exif reader used by app.util.AppUtils.decodeOrientedBitmap (nothing calls it). It reads no
// tags, so every image counts as unrotated.
package exif;

import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifReader {
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(InputStream stream) {
    }

    public Tag getTag(String name) {
        return null;
    }

    public static class Tag {
        public int readIntValue(ByteOrder order) {
            return 1;
        }
    }
}
