// Stand-in for media3's package-private MediaCodecUtil.MediaCodecListCompat under its obfuscated name (F0.A_2:
// c = getCodecInfoAt, d = isFeatureSupported, k = isFeatureRequired, l = getCodecCount, q = secureDecodersExplicit)
// that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package F0;

import android.media.MediaCodecInfo;

public interface A_2 {
    MediaCodecInfo c(int index);

    boolean d(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean k(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    int l();

    boolean q();
}
