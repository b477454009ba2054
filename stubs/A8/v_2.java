// Stand-in for OkHttp's Protocol under its obfuscated name (A8.v_2, b = protocol string) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package A8;

/**
 * Only HTTP_1_0 exists here, while OkHttp's Protocol also lists http/1.1, h2 and others.
 */
public enum v_2 {
    HTTP_1_0("http/1.0");

    public final String b;

    v_2(String protocol) {
        this.b = protocol;
    }
}
