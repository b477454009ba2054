package app.callback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import interpolators.TableInterpolator;
import mathutil.MathUtil;

/**
 * Shrinks the view toward its bottom edge by fixed pixel amounts taken from dimension resources,
 * and counter-scales the children vertically.
 */
public final class ScaleTransition extends ViewTransition {

    public final float shrinkX;

    public final float shrinkY;

    public ScaleTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkX = resources.getDimension(2131166288);
        this.shrinkY = resources.getDimension(2131166289);
    }

    /**
     * Animates back to scale 1. Children get only SCALE_Y because applyProgress changes nothing
     * else on them. Children are read when the animator is built, so children added later are not
     * animated.
     */
    public final AnimatorSet createShowAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f));
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(index), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new TableInterpolator(1));
        return animatorSet;
    }

    /**
     * Shrink amounts are pixels turned into fractions. For example, shrinkY 20 on a height of 400
     * at interpolation 1 gives scaleY 0.95. An unmeasured view is left untouched.
     */
    public final void applyProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = (float) view.getHeight();
        if (width > 0.0f && height > 0.0f) {
            float scaleY = 1.0f - (MathUtil.lerp(0.0f, this.shrinkY / height, interpolation));
            float scaleX = 1.0f - (MathUtil.lerp(0.0f, this.shrinkX / width, interpolation));
            view.setScaleX(scaleX);
            // With the pivot at the bottom, the bottom edge stays in place while the view shrinks.
            view.setPivotY(height);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View childAt = viewGroup.getChildAt(index);
                    // Pivot at the parent's top edge, in child coordinates. A child scaled by 0.9
                    // / 0.95 ≈ 0.947 inside a parent at 0.95 ends up at about 0.9 overall.
                    childAt.setPivotY((float) (-childAt.getTop()));
                    // Children counter the parent's vertical squash so they keep their proportions.
                    childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
                }
            }
        }
    }
}
