// media3's Format and Timeline under invented names (media.FormatInfo, media.TimelineState), named by app.dispatch.DispatchTask: point at the real
// classes.
package media

typealias FormatInfo = androidx.media3.common.Format

typealias TimelineState = androidx.media3.common.Timeline
