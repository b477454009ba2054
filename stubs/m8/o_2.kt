// Stand-in for kotlinx.coroutines' main-dispatcher holder (m8.o_2.a = MainDispatcherLoader.dispatcher, an internal
// member of the library) that R8 merged into app.topics.TopicsClient; it holds what Dispatchers.Main returns.
// Nothing in the app calls it.
package m8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object o_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
