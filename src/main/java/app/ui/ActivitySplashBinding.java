/*
 * A two-field binding whose root and splashContainer are stored exactly as passed. inflate
 * delegates to the SplashBindingInflater Kotlin object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_splash: splashContainer is the frame the app-open ad is shown in.
 */
public final class ActivitySplashBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final FrameLayout splashContainer;

    public ActivitySplashBinding(
        ConstraintLayout root,
        FrameLayout splashContainer)
    {
        this.root = root;
        this.splashContainer = splashContainer;
    }

    // The body is app.screens.SplashBindingInflater.
    public static ActivitySplashBinding inflate(LayoutInflater inflater)
    {
        // INSTANCE is how Java reaches the Kotlin object, and the binding returned is whatever its
        // invoke builds.
        return app.screens.SplashBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
