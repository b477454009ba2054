// Stand-in for an early-androidx static under its obfuscated name (e.g_2.f, a no-argument function), not identified,
// used as the default target of app.recovery.ui.DispatchCallback's no-argument constructor, which nothing calls.
// Returns Unit.
package e;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g_2 {
    public static final Function0<Object> f = () -> Unit.INSTANCE;
}
