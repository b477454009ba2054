// Stand-in for kotlinx.coroutines' main-dispatcher holder (m8.o_2.a = MainDispatcherLoader.dispatcher) that R8 merged
// into app.topics.TopicsClient; nothing in the app calls it.
package m8

object o_2 {
    @JvmField
    val a: Any? = null
}
