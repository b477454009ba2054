// Stand-in for media3's video frame callbacks (video.FrameListener) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package video;

public interface FrameListener {
    boolean isReady();

    void onFirstFrameRendered();

    void onFrameDropped();
}
