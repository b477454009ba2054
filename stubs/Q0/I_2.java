// Stand-in for media3's TrackOutput under its obfuscated name (Q0.I_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package Q0;

public interface I_2 {
}
