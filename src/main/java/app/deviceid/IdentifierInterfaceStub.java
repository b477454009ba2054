/*
 * Abstract Binder base for IdentifierInterface implementations that only defines a zero
 * transaction-code constant.
 */
package app.deviceid;

import android.os.Binder;

public abstract class IdentifierInterfaceStub extends Binder implements IdentifierInterface
{
    public static final int FIRST_CALL_TRANSACTION;
    
    static {
        FIRST_CALL_TRANSACTION = 0;
    }
}
