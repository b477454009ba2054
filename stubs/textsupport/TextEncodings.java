// Stand-in for the charset constants read by the library code R8 merged into app.recovery.core.DispatchingCallback
// (its type 12 constructor); nothing in the app calls it.
package textsupport;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset standard = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
