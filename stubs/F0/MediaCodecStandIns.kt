// Stand-ins for media3 exoplayer.mediacodec internals under their obfuscated names that R8 merged into
// app.dispatch.DelegatingAdapter: F0.B_2 = MediaCodecUtil's package-private ScoreProvider (a = getScore); F0.o_2 =
// media3's MediaCodecInfo, whose b is the public mimeType but whose c(format, false) is its private
// isCodecProfileAndLevelSupported(Format, boolean). Nothing in the app calls them.
package F0

import androidx.media3.common.Format

interface B_2<T> {
    fun a(o: T): Int
}

class o_2 {
    @JvmField
    var b: String? = null

    /**
     * Always false here, whereas media3 checks the codec's supported profiles and levels.
     */
    fun c(format: Format?, log: Boolean): Boolean = false
}
