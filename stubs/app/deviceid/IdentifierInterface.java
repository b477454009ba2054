// Stand-in for the OAID vendor AIDL interface (an IInterface) that R8 merged into app.deviceid.IdentifierInterfaceProxy/Stub;
// nothing in the app calls it.
package app.deviceid;

import android.os.IInterface;

public interface IdentifierInterface extends IInterface {
}
