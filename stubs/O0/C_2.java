// Stand-in for an obfuscated media3 exoplayer listener interface (O0.C_2: e, g, h) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package O0;

public interface C_2 {
    void e();

    void g();

    void h();
}
