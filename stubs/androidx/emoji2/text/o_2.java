// Stand-in for emoji2's package-private FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its obfuscated
// name (androidx.emoji2.text.o_2: b = context, e = lock, g = executor, i = callback, d() = retrieveFontInfo,
// b() = cleanUp) that R8 merged into app.dispatch.DispatchTask and dispatch.DispatchRunnable; nothing in the app calls it.
package androidx.emoji2.text;

import android.content.Context;
import android.support.v4.media.session.b_2;
import java.util.concurrent.Executor;

public class o_2 {
    public Context b;
    public final Object e = new Object();
    public Executor g;
    public b_2 i;

    /**
     * Returns null here; the library's retrieveFontInfo fetches the font or throws when none comes
     * back.
     */
    public androidx.core.provider.FontsContractCompat.FontInfo d() {
        return null;
    }

    public void b() {
    }
}
