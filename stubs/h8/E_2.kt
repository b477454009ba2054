// Stand-in for kotlinx.coroutines' builder statics under an R8 host name (h8.E_2: b = CoroutineScope(context),
// d = async with default arguments) that R8 merged into app.topics.TopicsClient; nothing in the app calls it.
package h8

object E_2 {
    fun b(context: Any?): Any? = null

    fun d(scope: Any?, context: Any?, block: suspend () -> Any?, mask: Int): Any? = null
}
