/*
 * Holds the contact backups screen's views: a back image, a banner frame, a tab strip and a
 * ViewPager2. The binding only stores them; nothing here connects tabLayout to viewPager. getRoot
 * returns root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_management (contact backups with tabs): imageView is the back button. Built by
 * app.fragments.ManagementBinder.
 */
public final class ManagementBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final FrameLayout frBanner;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ManagementBinding(
        ConstraintLayout root,
        ImageView imageView,
        FrameLayout frBanner,
        TabLayout tabLayout,
        ViewPager2 viewPager)
    {
        this.root = root;
        this.imageView = imageView;
        this.frBanner = frBanner;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
