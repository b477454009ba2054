// media3's MediaSourceEventListener.EventDispatcher under an invented name (codec.SourceEventDispatcher: windowIndex,
// mediaPeriodId), named by app.dispatch.DispatchTask: points at the real class.
package codec

typealias SourceEventDispatcher = androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher
