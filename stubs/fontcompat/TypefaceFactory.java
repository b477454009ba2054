// Stand-in for androidx.core's TypefaceCompat implementation holder (fontcompat.TypefaceFactory.impl,
// createFromFonts) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package fontcompat;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat.FontInfo;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        // Always null here; androidx.core's TypefaceCompat builds a Typeface from the given fonts.
        return null;
    }
}
