package ui.button;

import H4.f_2;
import H4.g_2;
import H4.k_2;
import H4.v_2;

import R.Z_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class ButtonBackgroundHelper {
    public final MaterialButton button;
    public boolean checkable = false;
    public int cornerRadius;
    public boolean fillEnabled = true;
    public ColorStateList fillColor;
    public int elevation;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public boolean strokeEnabled;
    public int strokeWidth;
    public boolean backgroundSet = false;
    public boolean checked = false;
    public k_2 shapeAppearance;
    public g_2 maskDrawable;
    public RippleDrawable rippleDrawable;

    public ButtonBackgroundHelper(MaterialButton materialButton, k_2 shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns null until the ripple has a second layer. With more than two layers it takes layer
     * 2, otherwise layer 1.
     */
    public final v_2 getInnerShape() {
        v_2 drawable;
        LayerDrawable drawable2 = this.rippleDrawable;
        if (drawable2 == null || drawable2.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            drawable = (v_2) this.rippleDrawable.getDrawable(2);
        } else {
            drawable = (v_2) this.rippleDrawable.getDrawable(1);
        }
        return drawable;
    }

    /** Layer 0 of the inset layer list is the overlay, layer 1 the main shape. */
    public final g_2 getShapeDrawable(boolean overlay) {
        Drawable drawable;
        LayerDrawable drawable2 = this.rippleDrawable;
        // Null until updateInternalBackground has built the ripple. Layer 0 is always the inset
        // content.
        if (drawable2 == null || drawable2.getNumberOfLayers() <= 0) {
            return null;
        }
        if (overlay) {
            drawable = ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(0);
        } else {
            drawable = ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(1);
        }
        return (g_2) drawable;
    }

    /**
     * The model is stored even when no drawables exist yet, so the next rebuild uses it. It is
     * then pushed to each layer that is present.
     */
    public final void updateShapeAppearance(k_2 shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Keeps the content in place while the insets change. Each padding side becomes old padding
     * plus new inset minus old inset. For example, top padding 12 with the inset going from 6 to 4
     * becomes 10. Padding is read before the insets are overwritten.
     */
    public final void updateInsetPadding(int top, int bottom) {
        WeakHashMap weakHashMap = Z_2.a;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // When backgroundSet is true the internal background is not rebuilt, but padding still
        // follows the new insets.
        if (!this.backgroundSet) {
            updateInternalBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    /**
     * Builds ripple(inset(layers[overlay, shape]), mask). getShapeDrawable relies on overlay at
     * index 0 and shape at index 1, so keep that order.
     */
    public final void updateInternalBackground() {
        g_2 shapeDrawable = new g_2(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        shapeDrawable.j(materialButton.getContext());
        K.a_2.h(shapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            K.a_2.i(shapeDrawable, mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.fillColor;
        shapeDrawable.b.k = f;
        shapeDrawable.invalidateSelf();
        f_2 shapeState = shapeDrawable.b;
        // This is a reference check. A state refresh runs only when a different list object is
        // assigned.
        if (shapeState.d != colorStateList) {
            shapeState.d = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        g_2 overlayDrawable = new g_2(this.shapeAppearance);
        // The overlay starts fully transparent.
        overlayDrawable.setTint(0);
        float f2 = this.cornerRadius;
        // The overlay stays transparent unless the button is checkable. Then its color is resolved
        // from an attribute on the button.
        int overlayColor = !this.checkable ? 0 : c8.d_2.j(materialButton, 2130968886);
        overlayDrawable.b.k = f2;
        overlayDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(overlayColor);
        f_2 overlayState = overlayDrawable.b;
        if (overlayState.d != valueOf) {
            overlayState.d = valueOf;
            overlayDrawable.onStateChange(overlayDrawable.getState());
        }
        g_2 mask = new g_2(this.shapeAppearance);
        // -1 is 0xFFFFFFFF, opaque white. The mask clips the ripple to the shape.
        K.a_2.g(mask, -1);
        this.maskDrawable = mask;
        ColorStateList rippleColors = F4.a_2.b(this.rippleColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{overlayDrawable, shapeDrawable});
        // The insets shrink the drawn background inside the view bounds. updateInsetPadding
        // offsets padding by the same amounts.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        g_2 currentMask = this.maskDrawable;
        this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, currentMask);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Read back from the new ripple after it is installed, so elevation and the current
        // drawable state land on the live shape layer.
        g_2 shapeDrawable2 = getShapeDrawable(false);
        if (shapeDrawable2 != null) {
            shapeDrawable2.k(this.elevation);
            shapeDrawable2.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies corner radius, fill and overlay colors to existing layers. Does nothing before the
     * background is built. The overlay is touched only when the main shape exists.
     */
    public final void updateStrokeColor() {
        int overlayColor;
        g_2 shapeDrawable = getShapeDrawable(false);
        g_2 shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.fillColor;
            shapeDrawable.b.k = f;
            shapeDrawable.invalidateSelf();
            f_2 shapeState = shapeDrawable.b;
            if (shapeState.d != colorStateList) {
                shapeState.d = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float f2 = this.cornerRadius;
                MaterialButton materialButton = this.button;
                if (!this.checkable) {
                    overlayColor = 0;
                } else {
                    overlayColor = c8.d_2.j(materialButton, 2130968886);
                }
                shapeDrawable2.b.k = f2;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(overlayColor);
                f_2 overlayState = shapeDrawable2.b;
                if (overlayState.d != valueOf) {
                    overlayState.d = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
