package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * On end, clears translationX and applies progress 0 again with the same gravity and direction, so
 * the pivots match the side used by the slide.
 */
public final class SlideEndListener extends AnimatorListenerAdapter {

    public final SlideTransition owner;

    public final boolean reverse;

    public final int gravity;

    public SlideEndListener(SlideTransition slideTransition, boolean reverse, int gravity) {
        this.owner = slideTransition;
        this.reverse = reverse;
        this.gravity = gravity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SlideTransition slideTransition = this.owner;
        slideTransition.view.setTranslationX(0.0f);
        slideTransition.applySlideProgress(0.0f, this.gravity, this.reverse);
    }
}
