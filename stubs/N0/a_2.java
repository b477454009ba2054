// Stand-in for a media3 exoplayer.util library loader under its obfuscated name (N0.a_2: locks a/b, loaded flag c,
// result d, a() = load) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package N0;

public final class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static boolean c;
    public static Object d;

    private a_2() {
    }

    public static Object a() {
        return null;
    }
}
