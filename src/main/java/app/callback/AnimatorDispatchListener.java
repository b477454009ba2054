package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tp.adx.sdk.ui.views.CountDownAnimiView;

import compat.DrawableTints;
import countdown.CountDownCallback;
import countdown.CountDownListener;
import indicator.IndicatorAnimatorDelegate;
import tint.TintAnimationCallback;
import tint.TintOwner;
import transition.TransitionAnimator;
import vector.AnimatedDrawable;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One listener class serves several unrelated targets. The value of kind decides how target is
 * cast in every callback, so a kind paired with the wrong target type throws ClassCastException in
 * the first callback that handles that kind.
 */
public final class AnimatorDispatchListener extends AnimatorListenerAdapter {
    // Selects which kind of target this listener serves in each callback.
    public final int kind;
    public final Object target;

    public AnimatorDispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor fixes kind 6 and rejects a null overlay now rather than in a later
     * callback.
     */
    public AnimatorDispatchListener(zzu overlay) {
        this.kind = 6;
        Objects.requireNonNull(overlay);
        this.target = overlay;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kinds 6 and 7 react to cancel. Android also calls onAnimationEnd after a cancel, so
        // their steps run twice; both are plain assignments and give the same result.
        switch (this.kind) {
            case 6:
                zzu overlay = (zzu) this.target;
                overlay.setEnabled(true);
                overlay.b.setEnabled(true);
                return;
            case 7:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.x = null;
                actionBarOverlayLayout.k = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Clears the translation and applies progress 0 again, so scale and pivots return
                // to their starting state.
                ScaleTransition scaleTransition = (ScaleTransition) this.target;
                scaleTransition.view.setTranslationY(0.0f);
                scaleTransition.applyProgress(0.0f);
                return;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.x(5);
                Reference weakReference = sideSheetBehavior.p;
                // The reference may already be cleared, so layout is requested only while get()
                // still yields a view.
                if (weakReference != null && weakReference.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 2:
                IndicatorAnimatorDelegate delegate = (IndicatorAnimatorDelegate) this.target;
                // Properties are reset before the animator restarts, so every run begins from the
                // same state.
                delegate.resetProperties();
                delegate.animator.start();
                return;
            case 3:
                super.onAnimationEnd(animator);
                CountDownAnimiView countDownAnimiView = (CountDownAnimiView) this.target;
                // The listener is optional. The view becomes clickable only once the countdown has
                // finished.
                CountDownListener listener = countDownAnimiView.j;
                if (listener != null) {
                    ((CountDownCallback) listener).handler.onFinish();
                }
                countDownAnimiView.setClickable(true);
                return;
            case 4:
                ((TransitionAnimator) this.target).end();
                // The listener detaches itself after ending the transition, so a later run of the
                // same animator won't end it again.
                animator.removeListener(this);
                return;
            case 5:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                // Iterates over a copy so that callbacks may change animationCallbacks during the
                // loop. On end the full tint list is restored; owners without one are skipped.
                ArrayList arrayList = new ArrayList(drawable.animationCallbacks);
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    ColorStateList colorStateList = ((TintAnimationCallback) arrayList.get(index)).owner.tintList;
                    if (colorStateList != null) {
                        DrawableTints.setTintList(drawable, colorStateList);
                    }
                }
                return;
            case 6:
                zzu overlay = (zzu) this.target;
                // Re-enables what onAnimationStart disabled. Cancel does the same, so neither path
                // leaves them disabled.
                overlay.setEnabled(true);
                overlay.b.setEnabled(true);
                return;
            case 7:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.x = null;
                actionBarOverlayLayout.k = false;
                return;
            case 8:
                ((HideBottomViewOnScrollBehavior) this.target).h_3 = null;
                return;
            default:
                // Every kind outside 0 to 8 must carry a BottomSheetBehavior target.
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.J(5);
                Reference weakReference2 = bottomSheetBehavior.U;
                if (weakReference2 != null && weakReference2.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Only kinds 5 and 6 act on start. Kind 5 applies a single colour resolved for tintState,
        // which the end callback replaces with the full list.
        switch (this.kind) {
            case 5:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                ArrayList arrayList = new ArrayList(drawable.animationCallbacks);
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    TintOwner tintOwner = ((TintAnimationCallback) arrayList.get(index)).owner;
                    ColorStateList colorStateList = tintOwner.tintList;
                    if (colorStateList != null) {
                        DrawableTints.setTint(drawable, colorStateList.getColorForState(tintOwner.tintState, colorStateList.getDefaultColor()));
                    }
                }
                return;
            case 6:
                zzu overlay = (zzu) this.target;
                overlay.setEnabled(false);
                overlay.b.setEnabled(false);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
