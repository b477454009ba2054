// Stand-in for Glide's Key under its obfuscated name (N2.d_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package N2;

public interface d_2 {
}
