// Stand-in for media3's MediaCodecVideoRenderer (video.VideoRenderer) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package video;

import android.view.Surface;

public class VideoRenderer {
    public Surface surface;
    public Dispatcher eventDispatcher;
    public boolean firstFrameRendered;

    /**
     * Counts nothing; media3's adds these to its dropped-buffer counters.
     */
    public void updateFrameCounters(int droppedInputBuffers, int droppedDecoderBuffers) {
    }

    // media3's VideoRendererEventListener.EventDispatcher (handler).
    public static class Dispatcher {
        public android.os.Handler handler;
    }
}
