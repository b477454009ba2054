// Stand-in for media3's SntpClient (androidx.media3.exoplayer.util) under its obfuscated name, kept because the members
// used are private: a = loaderLock, b = valueLock, c = isInitialized, d = elapsedRealtimeOffsetMs,
// a() = loadNtpTimeOffsetMs(); R8 merged its NtpTimeLoader.load into app.codec.factory.CompatFactory. Nothing in the
// app calls it.
package N0;

public final class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static boolean c;
    public static Object d;

    private a_2() {
    }

    /**
     * Returns null without contacting any time server, whereas SntpClient's loader queries NTP for
     * the offset.
     */
    public static Object a() {
        return null;
    }
}
