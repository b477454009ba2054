// media3's DecoderReuseEvaluation under an invented name (playback.ReuseEvaluation), named by app.dispatch.DispatchTask: points at the real class.
package playback

typealias ReuseEvaluation = androidx.media3.exoplayer.DecoderReuseEvaluation
