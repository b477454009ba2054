// Stand-in for Glide's DiskCache under its obfuscated name (R2.a_2: a = get, p = put) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package R2;

import java.io.File;

public interface a_2 {
    File a(N2.d_2 key);

    void p(N2.d_2 key, n6.e_2 writer);
}
