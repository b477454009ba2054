/*
 * Holds four shared constants, FLAG_L1 to FLAG_L4, distinct instances all built with the argument
 * 13 and passed up through FlagTypeLBase.
 */
package app.model.flags;

public final class FlagTypeL extends FlagTypeLBase {

    public static final FlagTypeL FLAG_L1 = new FlagTypeL(13);
    public static final FlagTypeL FLAG_L2 = new FlagTypeL(13);
    public static final FlagTypeL FLAG_L3 = new FlagTypeL(13);
    public static final FlagTypeL FLAG_L4 = new FlagTypeL(13);

    public FlagTypeL(int i) {
        super(i);
    }
}
