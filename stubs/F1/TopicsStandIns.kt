// Stand-ins for androidx.privacysandbox's topics API (F1.a_2 = GetTopicsRequest, F1.f_2 = TopicsManager with
// b = getTopics, F1.d_2 = its platform implementation) that R8 merged into app.topics.TopicsClient and
// TopicsFetchJob; the privacy-sandbox library is not on our classpath, and nothing in the app calls them.
package F1

import android.adservices.topics.TopicsManager

class a_2

abstract class f_2 {
    abstract suspend fun b(request: a_2): Any?
}

class d_2(manager: TopicsManager?, kind: Int) : f_2() {
    /**
     * Returns null here, not the GetTopicsResponse the library's implementation returns.
     */
    override suspend fun b(request: a_2): Any? = null
}
