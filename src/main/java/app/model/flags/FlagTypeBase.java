/*
 * Abstract SessionHelperBase subtype that passes its int argument to the superclass constructor.
 */
package app.model.flags;

import app.adsession.util.SessionHelperBase;

public abstract class FlagTypeBase extends SessionHelperBase {
    public FlagTypeBase(int i) {
        super(i);
    }
}
