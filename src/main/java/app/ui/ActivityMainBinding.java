/*
 * Holds the home screen's seven views as public final fields, renaming each constructor parameter
 * to the name the screen uses. inflate hands the work to a Kotlin top-level property.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_main (home screen). Built by app.scan.ActivityMainBindingInflater.
 */
public final class ActivityMainBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final FrameLayout frBanner;
    public final FrameLayout adContainer;
    public final ImageView actionButton;
    public final RecyclerView removeRecyclerView;
    public final RecyclerView recoverRecyclerView;
    public final FrameLayout toolbar;

    public ActivityMainBinding(
        ConstraintLayout root,
        FrameLayout frameQuickScan,
        FrameLayout frameRoot,
        ImageView imgMore,
        RecyclerView rvFileActions,
        RecyclerView rvHome,
        FrameLayout toolbar)
    {
        this.root = root;
        this.frBanner = frameQuickScan;
        this.adContainer = frameRoot;
        this.actionButton = imgMore;
        // rvFileActions becomes the remove list and rvHome the recover list, and frameQuickScan
        // becomes frBanner, so the parameter names do not match the fields.
        this.removeRecyclerView = rvFileActions;
        this.recoverRecyclerView = rvHome;
        this.toolbar = toolbar;
    }

    // The body is app.scan.ActivityMainBindingInflater.
    public static ActivityMainBinding inflate(LayoutInflater inflater)
    {
        // ActivityMainBindingInflaterKt is the Java class holding that Kotlin file's top-level
        // members. Its getter returns the inflater function, which is then invoked.
        return app.scan.ActivityMainBindingInflaterKt.getActivityMainBindingInflater().invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
