// Stand-in for media3's SeekMap under its obfuscated name (Q0.C_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package Q0;

public interface C_2 {
}
