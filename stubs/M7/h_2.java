// Stand-in for an obfuscated kotlin.coroutines marker interface (M7.h_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package M7;

public interface h_2 {
}
