// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection (E3.b_2, execute) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package E3

interface b_2<T> {
    fun execute(): T
}
