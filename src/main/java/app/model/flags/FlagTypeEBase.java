/*
 * Abstract SessionHelperBase subtype that FlagTypeE extends; its constructor only forwards the
 * int.
 */
package app.model.flags;

import app.adsession.util.SessionHelperBase;

public abstract class FlagTypeEBase extends SessionHelperBase {
    public FlagTypeEBase(int i) {
        super(i);
    }
}
