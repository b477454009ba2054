/*
 * Holds the recovered-files summary screen's views: back and delete icons, the ticked-count text,
 * three frames, and the tab strip with its pager. inflate delegates to a shared Kotlin inflater
 * object.
 */
package com.tallelio.melbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_summary (recovered files, one tab per type): firstImage is the back button, frBanner the ad frame.
 * Built by app.recovery.ui.SummaryBindingInflater.
 */
public final class ActivitySummaryBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final TextView countText;
    public final FrameLayout frBanner;
    public final FrameLayout secondFrame;
    public final ImageView secondImage;
    public final FrameLayout thirdFrame;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameters bind by position, and firstFrame is stored as frBanner. Two ImageViews and three
     * FrameLayouts share types, so a swapped argument still compiles but binds the wrong view.
     */
    public ActivitySummaryBinding(
        ConstraintLayout root,
        ImageView firstImage,
        TextView countText,
        FrameLayout firstFrame,
        FrameLayout secondFrame,
        ImageView secondImage,
        FrameLayout thirdFrame,
        TabLayout tabLayout,
        ViewPager2 viewPager)
    {
        this.root = root;
        this.firstImage = firstImage;
        this.countText = countText;
        this.frBanner = firstFrame;
        this.secondFrame = secondFrame;
        this.secondImage = secondImage;
        this.thirdFrame = thirdFrame;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // The body is app.recovery.ui.SummaryBindingInflater.
    public static ActivitySummaryBinding inflate(LayoutInflater inflater)
    {
        // INSTANCE is the single object of a Kotlin object declaration, and its invoke builds the
        // binding. The cast throws ClassCastException if it returns any other type.
        return (ActivitySummaryBinding) app.recovery.ui.SummaryBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
