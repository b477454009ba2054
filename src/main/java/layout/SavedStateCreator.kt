/*
 * Rebuilds a SavedState by reading its three ints in write order; only 1 counts as true.
 */
package layout

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator : Parcelable.Creator<SavedState> {
    override fun createFromParcel(parcel: Parcel) = SavedState(
        parcel.readInt(), parcel.readInt(), parcel.readInt() == 1
    )

    override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
}
