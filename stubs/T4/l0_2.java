// Stand-in for Guava's ImmutableList under its obfuscated name (T4.l0_2) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package T4;

public class l0_2<E> {
}
