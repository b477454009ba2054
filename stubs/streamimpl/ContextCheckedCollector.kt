// Stand-in for kotlinx.coroutines' internal SafeCollector, used by the Flow code R8 merged into
// app.recovery.core.DispatchingCallback; nothing in the app calls it. It hands each value on unchecked.
package streamimpl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ContextCheckedCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked here; kotlinx.coroutines rejects emits made from another context.
        collector.emit(value)
    }

    fun releaseIntercepted() {
    }
}
