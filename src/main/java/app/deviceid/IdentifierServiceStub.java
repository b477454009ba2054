/*
 * Abstract Binder base for IdentifierService that only defines a zero transaction-code constant.
 */
package app.deviceid;

import android.os.Binder;

public abstract class IdentifierServiceStub extends Binder implements IdentifierService
{
    public static final int FIRST_CALL_TRANSACTION;
    
    static {
        FIRST_CALL_TRANSACTION = 0;
    }
}
