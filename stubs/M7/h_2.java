// Stand-in for a kotlin.coroutines interface under its obfuscated name (M7.h_2), not identified (no member is named),
// that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package M7;

public interface h_2 {
}
