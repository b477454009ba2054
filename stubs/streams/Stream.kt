// Stand-in for kotlinx.coroutines' SafeFlow/AbstractFlow collect step (collectSafely), which R8 merged into
// app.recovery.core.DispatchingCallback; nothing in the app calls it. Declares only the member DispatchingCallback
// overrides.
package streams

import kotlinx.coroutines.flow.FlowCollector

interface Stream {
    suspend fun runCoroutine(collector: FlowCollector<Any?>)
}
