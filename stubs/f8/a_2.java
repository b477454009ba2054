// Stand-in for kotlin.text.Charsets under its obfuscated name and member (f8.a_2.a = UTF_8) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package f8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
