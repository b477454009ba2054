// Stand-in for the IAB Open Measurement SDK's VastProperties (skip offset, auto play) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package playback;

public final class PlaybackProperties {
    public PlaybackProperties(Float skipOffset, boolean autoPlay) {
    }
}
