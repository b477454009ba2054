/*
 * A Parcelable snapshot of a layout anchor: an adapter position, an offset and a direction flag.
 * They are written as three ints in a fixed order, which SavedStateCreator reads back in that same
 * order.
 */
package layout

import android.os.Parcel
import android.os.Parcelable

data class SavedState(
    /**
     * Adapter position.
     */
    var anchorPosition: Int,

    /**
     * Anchor offset
     */
    var anchorOffset: Int,

    /**
     * is layout to left, top.
     */
    var layoutToLeftTop: Boolean,
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(anchorPosition)
        parcel.writeInt(anchorOffset)
        // The flag is stored as 1 or 0.
        parcel.writeInt(if (this.layoutToLeftTop) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: SavedStateCreator = SavedStateCreator()
    }
}
