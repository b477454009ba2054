// media3's DrmSessionEventListener.EventDispatcher under an invented name (drm.DrmEventDispatcher: windowIndex,
// mediaPeriodId), named by app.dispatch.DispatchTask: points at the real class.
package drm

typealias DrmEventDispatcher = androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
