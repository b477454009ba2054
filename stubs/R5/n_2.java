// Stand-in for Gson's ObjectConstructor under its obfuscated name (R5.n_2, I = construct) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package R5;

public interface n_2 {
    Object I();
}
