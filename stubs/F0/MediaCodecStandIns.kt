// Stand-ins for media3 exoplayer.mediacodec internals under their obfuscated names (F0.B_2 = MediaCodecUtil's
// ScoreProvider, F0.o_2 = MediaCodecInfo with b = mimeType and c = isFormatSupported, F0.C_2.b = alternative codec
// MIME type) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package F0

import p0.p_2

interface B_2<T> {
    fun a(o: T): Int
}

class o_2 {
    @JvmField
    var b: String? = null

    fun c(format: p_2?, log: Boolean): Boolean = false
}

object C_2 {
    @JvmStatic
    fun b(format: p_2?): String? = null
}
