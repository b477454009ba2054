// Stand-in for the obfuscated name of Material's DateValidatorPointForward (its constructor is private), read by
// the merged Parcelable creator app.recycler.ParcelCreator (types 22 and 23), which also types CalendarConstraints'
// validator with it; nothing in the app calls it.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lacks isValid; DateValidatorPointForward accepts dates at or after point.
 */
public class d_2 implements Parcelable {
    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
