// Stand-in for Guava's ImmutableList as the obfuscated T4.O_2 (q = of(element)), used only by the media3
// track-selection click copied into app.picker.ClickActionListener's last branch; never run here.
package T4;

public final class O_2 {
    public static O_2 q(Object element) {
        return new O_2();
    }

    // builder(), named by app.dispatch.DelegatingAdapter (never called).
    public static <E> L_2<E> j() {
        return new L_2<E>();
    }
}
