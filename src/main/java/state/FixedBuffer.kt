package state

import app.adsession.util.SessionHelperBase

/**
 * Stand-in for a buffer class that app.util.AppUtils.newBuffer (nothing calls it) picks for one input;
 * its library origin is not identified.
 */
class FixedBuffer<T>(val capacity: Int) : SessionHelperBase(capacity)
