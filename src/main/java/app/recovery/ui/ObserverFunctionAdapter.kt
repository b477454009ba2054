/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value straight to it. Two
 * adapters compare equal when they wrap the same function.
 */
package app.recovery.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
    private val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Only the wrapped functions are compared, so kind plays no part in equality or in the hash.
     */
    override fun equals(other: Any?): Boolean = if ((other is Observer<*>) &&
        (other is FunctionAdapter)
    ) {
        functionDelegate == other.functionDelegate
    } else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> =
        function
}
