// Stand-in for a font-loaded callback (typeface.TypefaceCallback, as TextAppearance's FontCallback) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
