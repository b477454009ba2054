// kotlin.time.DurationUnit under an invented name (duration.TimeScale), named by app.dispatch.DelegatingBridge: points
// at the real class.
package duration

typealias TimeScale = kotlin.time.DurationUnit
