// Stand-in for kotlin.time's toDuration (timing.DurationMath) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package timing;

import kotlin.time.DurationUnit;

public final class DurationMath {
    private DurationMath() {
    }

    public static long toDuration(int value, DurationUnit unit) {
        // Always zero; kotlin.time's toDuration scales value by unit.
        return 0L;
    }
}
