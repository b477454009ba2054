// Stand-in for Glide's Downsampler.DecodeCallbacks under its obfuscated name (W2.o_2: o = onObtainBounds,
// j = onDecodeComplete) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package W2;

import android.graphics.Bitmap;

public interface o_2 {
    void o();

    void j(Q2.a_2 pool, Bitmap bitmap);
}
