// Stand-in for the disk-cache Util's US-ASCII charset that R8 merged into app.deviceid.LineReader;
// nothing in the app calls it.
package encoding;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset CHARSET = Charset.forName("US-ASCII");
}
