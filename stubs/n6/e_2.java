// Stand-in for Glide's DiskCache.Writer under its obfuscated name (n6.e_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package n6;

public interface e_2 {
}
