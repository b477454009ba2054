// Stand-ins for AndroidX Lifecycle internals under their obfuscated names (H_2 = ProcessLifecycleOwner with its
// counters b/c, flags d/e and registry g; v_2 = LifecycleRegistry with c = handleLifecycleEvent) and Lifecycle.Event
// (m_2) pointing at the real class; named by dispatch.DispatchRunnable, which nothing in the app calls.
package androidx.lifecycle

typealias m_2 = Lifecycle.Event

class v_2 {
    fun c(event: m_2) {
    }
}

class H_2 {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Boolean = false

    @JvmField
    var e: Boolean = false

    @JvmField
    val g: v_2 = v_2()
}
