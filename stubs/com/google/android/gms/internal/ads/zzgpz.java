// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgpz: overlay-display service (zzf dismiss, zze show)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public class zzgpz {
    public void zzf(Bundle args, hc callback) throws RemoteException {
    }

    public void zze(String callerPackage, Bundle args, hc callback) throws RemoteException {
    }
}
