// Stand-in for the TradPlus init state (initialized flag, init callback) that R8 merged into
// app.dispatch.TypeDispatcher.onInitSuccess; nothing in the app reads it.
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdInitState {
    public static boolean initialized;
    public static Function0<Unit> onInitCallback;

    private AdInitState() {
    }
}
