// Stand-in for emoji2's executor-forwarding load callback under its obfuscated name (androidx.emoji2.text.j) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package androidx.emoji2.text;

import android.support.v4.media.session.b_2;
import java.util.concurrent.Executor;

public class j {
    public j(b_2 callback, Executor executor) {
    }
}
