package select

import kotlinx.coroutines.DisposableHandle
import scan.ScanMediaDurationsContinuation

internal class ClauseEntry(
    val select: FileActionDialog,
    val clauseObject: Any,
    val regFunc: (Any?, Any?, Any?) -> Any?,
    val onCancellation: (Any?, Any?, Any?) -> Any?,
    val internalResult: Any?,
    block: Any,
    val processFunc: (Any?, Any?, Any?) -> Any?,
) {
    var state: Any? = null
    var indexInQueue: Int = -1
    val block: Any = block // select block

    /**
     * A ScanMediaDurationsContinuation state is told its queue index; a DisposableHandle is
     * disposed; any other state, null included, is ignored.
     */
    fun cancel() {
        val s = state
        if (s is ScanMediaDurationsContinuation) {
            s.onCancellation(indexInQueue, select.context)
        } else {
            (s as? DisposableHandle)?.dispose()
        }
    }

    // Clauses without a parameter take no argument in their block
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeClause(clauseResult: Any?): Any? {
        val block = block
        // Identity check on the marker picks the block's arity; the cast fails if the block was
        // built with the other shape.
        return if (internalResult === SelectSymbols.NO_PARAM)
            (block as suspend () -> Any?).invoke()
        else
            (block as suspend (Any?) -> Any?).invoke(clauseResult)
    }
}
