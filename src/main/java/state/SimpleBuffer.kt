package state

import app.adsession.util.SessionHelperBase

/**
 * Stand-in for a buffer class that app.util.AppUtils.newBuffer (nothing calls it) picks by input count;
 * its library origin is not identified.
 */
class SimpleBuffer<T>(val capacity: Int) : SessionHelperBase(capacity)
