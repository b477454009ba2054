// Stand-in for a boxed kotlin.time.Duration (duration.DurationValue) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package duration;

public class DurationValue {
    /**
     * Drops rawValue; a boxed Duration keeps it as its value.
     */
    public DurationValue(long rawValue) {
    }
}
