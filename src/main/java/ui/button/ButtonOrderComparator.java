package ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    /**
     * Orders buttons by p (false first), then unpressed before pressed, then by child index in the
     * group. Ties on both flags keep layout order.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        int compareTo = Boolean.valueOf(((MaterialButton) obj).p).compareTo(Boolean.valueOf(((MaterialButton) obj2).p));
        if (compareTo == 0) {
            compareTo = Boolean.valueOf(((MaterialButton) obj).isPressed()).compareTo(Boolean.valueOf(((MaterialButton) obj2).isPressed()));
            if (compareTo == 0) {
                ViewGroup materialButtonToggleGroup = this.group;
                return Integer.valueOf(materialButtonToggleGroup.indexOfChild((MaterialButton) obj)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild((MaterialButton) obj2)));
            }
        }
        return compareTo;
    }
}
