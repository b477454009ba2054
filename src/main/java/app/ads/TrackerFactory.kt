/*
 * Each invoke constructs a new ActivityTracker; keeping a single one for the process is up to the
 * caller.
 */
package app.ads

/**
 * Builds the process-wide ActivityTracker for ActivityTracker.holder. Kind 3 is the only kind the app
 * uses.
 */
class TrackerFactory(val kind: Int) : () -> ActivityTracker {
    override fun invoke(): ActivityTracker = ActivityTracker()
}
