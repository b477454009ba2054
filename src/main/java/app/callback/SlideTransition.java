package app.callback;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import mathutil.MathUtil;
import R.ViewPropertyStore;

/**
 * Scales the view horizontally from its anchored edge and squashes it vertically. Children are
 * scaled so their content keeps its proportions.
 */
public final class SlideTransition extends ViewTransition {

    public final float slideWidth;
    public final float slideOffset;
    public final float slideHeight;

    public SlideTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        this.slideWidth = resources.getDimension(2131166293);
        this.slideOffset = resources.getDimension(2131166292);
        this.slideHeight = resources.getDimension(2131166294);
    }

    public final void applySlideProgress(float progress, int gravity, boolean reverse) {
        boolean sameSide;
        float targetX;
        float childPivotX;
        float childScaleX;
        int rightInset;
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        WeakHashMap weakHashMap = ViewPropertyStore.viewProperties;
        // Horizontal gravity bits equal to LEFT mean the view is anchored on the left edge.
        boolean isLeft = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // When sameSide is true the view stretches by slideOffset; otherwise it narrows by
        // slideWidth.
        if (reverse == isLeft) {
            sameSide = true;
        } else {
            sameSide = false;
        }
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        float widthF = (float) width;
        // An unmeasured view is left alone, which also avoids dividing by a zero size.
        if (widthF <= 0.0f || ((float) height) <= 0.0f) {
            return;
        }
        float widthFraction = this.slideWidth / widthF;
        float offsetFraction = this.slideOffset / widthF;
        float heightFraction = this.slideHeight / ((float) height);
        // The pivot sits on the anchored edge, so that edge stays fixed while the width changes.
        this.view.setPivotX(!isLeft ? widthF : 0.0f);
        if (!sameSide) {
            // Example: width 400 and slideWidth 40 give targetX -0.1, so scaleX is 0.9 at full
            // interpolation.
            targetX = -widthFraction;
        } else {
            targetX = offsetFraction;
        }
        float offsetX = MathUtil.lerp(0.0f, targetX, interpolation);
        float scaleX = offsetX + 1.0f;
        this.view.setScaleX(scaleX);
        float scaleY = 1.0f - (MathUtil.lerp(0.0f, heightFraction, interpolation));
        this.view.setScaleY(scaleY);
        if (this.view instanceof ViewGroup) {
            int index = 0;
            while (index < ((ViewGroup) this.view).getChildCount()) {
                View childAt = ((ViewGroup) this.view).getChildAt(index);
                if (isLeft) {
                    // The child's pivot is the parent's far edge in child coordinates: the right
                    // edge when anchored left, the left edge otherwise.
                    rightInset = width - childAt.getRight();
                    childPivotX = (float) (childAt.getWidth() + rightInset);
                } else {
                    childPivotX = (float) (-childAt.getLeft());
                }
                childAt.setPivotX(childPivotX);
                childAt.setPivotY((float) (-childAt.getTop()));
                if (sameSide) {
                    // This roughly undoes the parent's stretch. Offset 0.05 gives a parent at 1.05
                    // and a child at 0.95, about 0.998 overall.
                    childScaleX = 1.0f - offsetX;
                } else {
                    childScaleX = 1.0f;
                }
                // This makes the child's overall vertical scale, scaleY times childScaleY, equal
                // its overall horizontal scale, scaleX times childScaleX. A zero scaleY falls back
                // to 1.
                float childScaleY = scaleY != 0.0f ? scaleX / scaleY * childScaleX : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(childScaleY);
                index++;
            }
        }
    }
}
