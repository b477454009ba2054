// Gson's JsonIOException under an invented name (json.JsonFailure), named by app.dispatch.DelegatingBridge: points at
// the real class.
package json

typealias JsonFailure = com.google.gson.JsonIOException
