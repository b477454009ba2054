/*
 * Marker IInterface type; IdentifierServiceProxy adds its two binder calls on top of it.
 */
package app.deviceid;

import android.os.IInterface;

public interface IdentifierService extends IInterface {
}
