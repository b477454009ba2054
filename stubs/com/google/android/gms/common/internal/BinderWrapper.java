// Stand-in for Google Play services' BinderWrapper (com.google.android.gms.common.internal), built by the merged
// Parcelable creator app.recycler.ParcelCreator (type 21); the library is not available here and nothing in the app
// calls it.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class BinderWrapper {
    public BinderWrapper(Parcel source) {
    }
}
