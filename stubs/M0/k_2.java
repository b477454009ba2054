// Stand-in for media3's Loader.Loadable under its obfuscated name (M0.k_2: load, w = cancelLoad) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package M0;

import java.io.IOException;

public interface k_2 {
    void load() throws IOException;

    void w();
}
