// Stand-in for media3's CryptoInfo (decoder.CryptoInfoHolder, cryptoInfo = the framework CryptoInfo) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package decoder;

import android.media.MediaCodec;

public class CryptoInfoHolder {
    /**
     * Null until set; media3's CryptoInfo creates it in its constructor.
     */
    public MediaCodec.CryptoInfo cryptoInfo;
}
