// Stand-in for an obfuscated TradPlus cross-promotion Parcelable (an int and six flags), built by the merged
// Parcelable creator app.recycler.ParcelCreator (type 25); the SDK is not available here and nothing in the app
// calls it.
package com.tradplus.crosspro.ui;

import android.os.Parcel;

public class B_2 {
    public int b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;

    public B_2(Parcel source) {
    }
}
