// The name under which the kotlinx.coroutines Flow code R8 merged into app.recovery.core.DispatchingCallback
// refers to kotlinx.coroutines.flow.FlowCollector (written there without a type argument); nothing in the app
// calls that code.
package streams

typealias StreamCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
