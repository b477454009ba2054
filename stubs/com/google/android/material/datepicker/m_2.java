// Stand-in for the obfuscated name of Material's package-private datepicker Month (a(year, month) = Month.create),
// read by the merged Parcelable creator app.recycler.ParcelCreator (types 22 and 24); nothing in the app calls it.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class m_2 implements Parcelable {
    public final int year;
    public final int month;

    private m_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Kept as given; Month.create's lenient calendar rolls month 12 into next January.
     */
    public static m_2 a(int year, int month) {
        return new m_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }
}
