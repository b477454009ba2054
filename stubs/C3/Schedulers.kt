// Stand-ins for Google datatransport scheduler internals (C3.k_2 with its store i; C3.m_2 with store b and
// scheduler c) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package C3

class k_2 {
    @JvmField
    var i: Any? = null
}

class m_2 {
    interface Scheduler {
        fun a(context: Any?, attempt: Int, force: Boolean)
    }

    @JvmField
    var b: Any? = null

    lateinit var c: Scheduler
}
