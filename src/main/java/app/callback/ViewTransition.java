package app.callback;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import easing.Easings;
import motion.ThemeMotion;

/**
 * Base for progress-driven view transitions. The interpolator and three durations are read from
 * the view's theme once, at construction, with the given defaults passed to the resolver.
 */
public abstract class ViewTransition {

    public final TimeInterpolator interpolator;
    public final View view;

    public final int durationLong;
    public final int durationMedium;
    public final int durationShort;

    public androidx.activity.b_2 callback;

    public ViewTransition(View view) {
        this.view = view;
        Context context = view.getContext();
        // Control points (0,0) and (0,1) give an ease-out curve that moves fast at first and
        // settles slowly toward 1.
        this.interpolator = ThemeMotion.resolveInterpolator(context, 2130969509, Easings.cubicBezier(0.0f, 0.0f, 0.0f, 1.0f));
        this.durationLong = ThemeMotion.resolveDuration(context, 2130969492, 300);
        this.durationMedium = ThemeMotion.resolveDuration(context, 2130969497, 150);
        this.durationShort = ThemeMotion.resolveDuration(context, 2130969496, 100);
    }
}
