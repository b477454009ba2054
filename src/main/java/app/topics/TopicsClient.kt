/*
 * Wraps a topics source built on the platform TopicsManager. fetchTopics runs TopicsFetchJob
 * asynchronously on the o_2.a context and returns whatever com.bumptech.glide.d_2.a gives for that
 * Deferred.
 */
package app.topics

import A1.b_2
import F1.a_2
import F1.d_2
import F1.f_2
import com.google.common.util.concurrent.ListenableFuture
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import m8.o_2

class TopicsClient(
    val source: f_2,
) {
    fun fetchTopics(request: a_2): ListenableFuture<*> {
        val result =
            CoroutineScope(o_2.a).async {
                TopicsFetchJob(source, request)
            }
        return com.bumptech.glide.d_2.a(result)
    }

    companion object {
        @JvmStatic
        fun fromContext(context: Context): TopicsClient? {
            val topicsSource =
                when {
                    // On API 30 or later, a b_2.a.a() value of 5 or more builds d_2 with 1;
                    // exactly 4 builds it with 0.
                    Build.VERSION.SDK_INT >= 30 && b_2.a.a() >= 5 -> {
                        val manager = context.getSystemService(TopicsManager::class.java)
                        d_2(manager, 1)
                    }

                    Build.VERSION.SDK_INT >= 30 && b_2.a.a() == 4 -> {
                        val manager = context.getSystemService(TopicsManager::class.java)
                        d_2(manager, 0)
                    }

                    else -> null
                }
            // Any other level yields null here, so callers must handle a missing client.
            return topicsSource?.let { TopicsClient(it) }
        }
    }
}
