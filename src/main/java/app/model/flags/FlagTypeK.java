/*
 * Holds two shared constants, FLAG_K1 and FLAG_K2, distinct instances both built with 13, and
 * extends SessionHelperBase directly.
 */
package app.model.flags;

import app.adsession.util.SessionHelperBase;

public final class FlagTypeK extends SessionHelperBase {

    public static final FlagTypeK FLAG_K1 = new FlagTypeK(13);
    public static final FlagTypeK FLAG_K2 = new FlagTypeK(13);

    public FlagTypeK(int i) {
        super(i);
    }
}
