/*
 * Abstract SessionHelperBase subtype that FlagTypeL extends, forwarding its int to the superclass.
 */
package app.model.flags;

import app.adsession.util.SessionHelperBase;

public abstract class FlagTypeLBase extends SessionHelperBase {
    public FlagTypeLBase(int i) {
        super(i);
    }
}
