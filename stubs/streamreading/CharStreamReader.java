// Stand-in for the character reader over an InputStream that the library code R8 merged into
// app.recovery.core.DispatchingCallback builds (its type 12 constructor); nothing in the app calls it.
package streamreading;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class CharStreamReader extends InputStreamReader {
    public CharStreamReader(InputStream stream, Charset charset) {
        super(stream, charset);
    }
}
