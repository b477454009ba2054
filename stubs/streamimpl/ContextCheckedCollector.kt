// Stand-in for kotlinx.coroutines' internal SafeCollector, used by the Flow code R8 merged into
// app.recovery.core.DispatchingCallback; nothing in the app calls it. It hands each value on unchecked.
package streamimpl

import kotlin.coroutines.CoroutineContext
import streams.StreamCollector

class ContextCheckedCollector(
    private val collector: StreamCollector,
    private val collectContext: CoroutineContext
) : StreamCollector {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    fun releaseIntercepted() {
    }
}
