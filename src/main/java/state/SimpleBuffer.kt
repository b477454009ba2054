package state

import app.adsession.util.SessionHelperBase

/**
 * The buffer that app.util.AppUtils.newBuffer (nothing calls it) picks for any other input count.
 */
class SimpleBuffer<T>(val capacity: Int) : SessionHelperBase(capacity)
