// Stand-in for Google Play services' OnTokenCanceledListener (com.google.android.gms.tasks), an interface
// app.recovery.core.DispatchingCallback implements; the library is not available here.
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
