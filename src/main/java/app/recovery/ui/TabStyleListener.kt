/*
 * Reacts to tab selection changes, with kind choosing both the behaviour and the type owner is
 * cast to. Kind 0 rebuilds the tab title through SummaryActivity.buildTabTitle, using one text
 * appearance when the tab is selected and another when it is not. Kind 1 only moves a ViewPager2
 * to the selected tab. Any other kind restyles the title through
 * ManagementFragment.highlightBrackets. Reselecting a tab does nothing.
 */
package app.recovery.ui

import android.text.style.TextAppearanceSpan
import com.google.android.material.tabs.TabLayout
import com.tallelio.melbenex.screen.summary.SummaryActivity
import app.fragments.ManagementFragment
import androidx.viewpager2.widget.ViewPager2

/**
 * TabLayout.OnTabSelectedListener implementation.
 */
class TabStyleListener(private val kind: Int, private val owner: Any) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> {
                // A null title becomes empty text, so the builder always receives a CharSequence.
                val currentTitle = tab.text ?: ""
                val normalSpan = TextAppearanceSpan(
                    owner as SummaryActivity,
                    2131951910
                )
                tab.text = SummaryActivity.buildTabTitle(
                    currentTitle,
                    normalSpan
                )
            }

            // Kind 1 leaves a tab unchanged when it loses selection.
            1 -> {}
            else -> {
                val titleUnsel = tab.text ?: ""
                tab.text = ManagementFragment.highlightBrackets(
                    titleUnsel,
                    TextAppearanceSpan(
                        (owner as ManagementFragment).requireContext(),
                        2131951924
                    )
                )
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> {
                val currentTitleSel = tab.text ?: ""
                val activeSpanSel = TextAppearanceSpan(
                    owner as SummaryActivity,
                    2131951930
                )
                tab.text = SummaryActivity.buildTabTitle(
                    currentTitleSel,
                    activeSpanSel
                )
            }
            // The tab index is used directly as the pager page, so tabs and pages must share the
            // same order.
            1 -> {
                (owner as ViewPager2).setCurrentItem(tab.position)
            }
            else -> {
                val titleSel = tab.text ?: ""
                tab.text = ManagementFragment.highlightBrackets(
                    titleSel,
                    TextAppearanceSpan(
                        (owner as ManagementFragment).requireContext(),
                        2131951950
                    )
                )
            }
        }
    }
}
