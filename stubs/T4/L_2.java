// Stand-in for Guava's ImmutableList.Builder under its obfuscated name (T4.L_2: a = add, i = build) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package T4;

public class L_2<E> {
    public L_2<E> a(E element) {
        return this;
    }

    public l0_2<E> i() {
        return new l0_2<E>();
    }
}
