package ui.button;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable state for a checkable button, adding the checked flag to the superclass state.
 */
public final class ToggleButtonState extends Z.b_2 {
    public static final Parcelable.Creator<ToggleButtonState> CREATOR = new B4.b_2(11);
    public boolean checked;

    public ToggleButtonState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            ToggleButtonState.class.getClassLoader();
        }
        // Must read in the order writeToParcel writes: superclass state first, then checked as 1
        // or 0.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public ToggleButtonState(Parcelable parcelable) {
        super(parcelable);
    }
}
