// Stand-in for media3's Format under its obfuscated name (p0.p_2, n_3 = sampleMimeType) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package p0;

public class p_2 {
    public String n_3;
}
