// Stand-ins for Firebase heartbeat internals (B5.d_2 = DefaultHeartBeatController, B5.e_2 = HeartBeatConsumer) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package B5

import android.content.Context
import java.util.concurrent.Executor

class d_2(context: Context?, persistenceKey: String?, consumers: Any?, userAgent: Any?, executor: Executor?)

class e_2
