/*
 * Holds nine shared constants, FLAG_B through FLAG_J, each built with the same argument 13. They
 * are separate instances, so comparing with == tells them apart even though their constructor
 * argument is the same.
 */
package app.model.flags;

public final class FlagTypeE extends FlagTypeEBase {

    public static final FlagTypeE FLAG_B = new FlagTypeE(13);
    public static final FlagTypeE FLAG_C = new FlagTypeE(13);
    public static final FlagTypeE FLAG_D = new FlagTypeE(13);
    public static final FlagTypeE FLAG_E = new FlagTypeE(13);
    public static final FlagTypeE FLAG_F = new FlagTypeE(13);
    public static final FlagTypeE FLAG_G = new FlagTypeE(13);
    public static final FlagTypeE FLAG_H = new FlagTypeE(13);
    public static final FlagTypeE FLAG_I = new FlagTypeE(13);
    public static final FlagTypeE FLAG_J = new FlagTypeE(13);

    public FlagTypeE(int i) {
        super(i);
    }
}
