// Stand-in for media3's MediaCodecAudioRenderer (app.dispatch.AudioRenderer, eventDispatcher) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package app.dispatch;

public class AudioRenderer {
    public EventDispatcherHolder eventDispatcher;

    // media3's AudioRendererEventListener.EventDispatcher (handler).
    public static class EventDispatcherHolder {
        public android.os.Handler handler;
    }
}
