package app.recovery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter backed by a list of fragments.
 */
class MediaPagerAdapter(
    val fragments: ArrayList<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    /** Return total number of fragments */
    override fun getItemCount(): Int = fragments.size

    /** Create fragment at the given position */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
