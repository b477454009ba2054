// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner under its obfuscated name (H_2), kept because the members
// used are its private fields (b = mStartedCounter, c = mResumedCounter, d = mPauseSent, e = mStopSent,
// g = mRegistry, the real LifecycleRegistry); named by dispatch.DispatchRunnable, which nothing in the app calls.
package androidx.lifecycle

class H_2 {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Boolean = false

    @JvmField
    var e: Boolean = false

    lateinit var g: LifecycleRegistry
}
