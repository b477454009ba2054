// media3's MediaSource.MediaPeriodId and MediaLoadData under invented names (source.MediaPeriodId, source.LoadData),
// named by app.dispatch.DispatchTask: point at the real classes.
package source

typealias MediaPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

typealias LoadData = androidx.media3.exoplayer.source.MediaLoadData
