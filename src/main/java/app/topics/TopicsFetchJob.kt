/*
 * Forwards the request to topicsSource.b and returns its result unchanged.
 */
package app.topics

import F1.a_2
import F1.f_2

suspend fun TopicsFetchJob(
    topicsSource: f_2,
    request: a_2,
): Any? = topicsSource.b(request)
