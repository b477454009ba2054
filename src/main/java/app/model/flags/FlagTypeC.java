/*
 * Holds two shared constants, both built with the value 13 but distinct objects.
 */
package app.model.flags;

public final class FlagTypeC extends FlagTypeBase {

    public static final FlagTypeC FLAG_ONE = new FlagTypeC(13);
    public static final FlagTypeC FLAG_TWO = new FlagTypeC(13);

    public FlagTypeC(int i) {
        super(i);
    }
}
