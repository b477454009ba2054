// Stand-in for an OkHttp internal holder (A8.b_2.d) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package A8;

public final class b_2 {
    public static final Object d = null;

    private b_2() {
    }
}
