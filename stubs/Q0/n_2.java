// Stand-in for media3's DiscardingTrackOutput under its obfuscated name (Q0.n_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package Q0;

public class n_2 implements I_2 {
}
