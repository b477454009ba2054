// Stand-in for Material's TextDrawableHelper-like text layout helper (textlayout.TextLayoutHelper) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package textlayout;

import android.graphics.Typeface;

public class TextLayoutHelper {
    public boolean updateTypeface(Typeface typeface) {
        return false;
    }

    public void recalculate(boolean force) {
    }
}
