// Stand-in for Lottie's LottieDrawable progress update (animation.ProgressDrawable: progressSemaphore, progressLayer,
// animator) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package animation;

import java.util.concurrent.Semaphore;

public class ProgressDrawable {
    public final Semaphore progressSemaphore = new Semaphore(1);
    public Layer progressLayer;
    public Animator animator;

    // Lottie's CompositionLayer.
    public static class Layer {
        /**
         * Ignores the value, whereas Lottie's CompositionLayer passes the progress on to its child
         * layers.
         */
        public void setProgress(float progress) {
        }
    }

    // Lottie's LottieValueAnimator.
    public static class Animator {
        public float currentValue() {
            return 0f;
        }
    }
}
