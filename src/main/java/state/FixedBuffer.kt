package state

import app.adsession.util.SessionHelperBase

/**
 * The buffer that app.util.AppUtils.newBuffer (nothing calls it) picks for one input.
 */
class FixedBuffer<T>(val capacity: Int) : SessionHelperBase(capacity)
