// Stand-in for Glide's BitmapPool under its obfuscated name (Q2.a_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package Q2;

public interface a_2 {
}
