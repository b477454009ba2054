// Stand-in for an ad-SDK internal (A7.Yj, a query callback built with a kind) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package A7;

public class Yj {
    public Yj(int kind) {
    }
}
