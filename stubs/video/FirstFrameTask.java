// Stand-in for media3's rendered-first-frame event lambda (video.FirstFrameTask) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package video;

public class FirstFrameTask implements Runnable {
    public FirstFrameTask(Object dispatcher, Object surface, long renderTimeMs, int kind) {
    }

    /**
     * Empty; media3's reports the rendered first frame.
     */
    @Override
    public void run() {
    }
}
