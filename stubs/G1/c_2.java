// Stand-in for androidx.profileinstaller's DiagnosticsCallback under its obfuscated name (G1.c_2, b = onResultReceived)
// that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package G1;

import java.io.Serializable;

public interface c_2 {
    void b(int code, Serializable value);
}
