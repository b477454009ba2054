// Stand-in for media3's ExtractorOutput under its obfuscated name (Q0.r_2: t = track, m = endTracks, n = seekMap) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package Q0;

public interface r_2 {
    I_2 t(int id, int type);

    void m();

    void n(C_2 seekMap);
}
