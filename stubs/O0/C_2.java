// Stand-in for a media3 exoplayer interface under its obfuscated name (O0.C_2: e, g, h), not identified (O0 sorts
// between exoplayer.util and extractor), that R8 merged into app.codec.factory.CompatFactory; nothing in the app
// calls it.
package O0;

public interface C_2 {
    void e();

    void g();

    void h();
}
