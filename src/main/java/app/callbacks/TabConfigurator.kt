/*
 * TabLayoutMediator calls this for each tab position to set the tab's text. The kind picks the
 * labels, and any kind other than 2 or 28 leaves the tab as it is.
 */
package app.callbacks

import android.text.style.TextAppearanceSpan
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.summary.SummaryActivity

/**
 * Tab titles for a TabLayoutMediator, merged by kind. Kind 28: ManagementFragment's pages, all
 * contacts (0) and backups (1).
 */
class TabConfigurator(private val kind: Int, private val owner: Any) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            // Kind 2: SummaryActivity's pages, "title\n(count)" with the count in the tab style.
            2 -> {
                val context = owner as SummaryActivity
                val title = when (position) {
                    // The sizes come from SummaryActivity's lists at the moment the tab is
                    // configured. Example: 12 images give the images label, a newline and (12).
                    0 -> context.getString(R.string.card_images) + "\n(" + SummaryActivity.imageFiles.size + ")"
                    1 -> context.getString(R.string.card_videos) + "\n(" + SummaryActivity.videoFiles.size + ")"
                    2 -> context.getString(R.string.card_audios) + "\n(" + SummaryActivity.audioFiles.size + ")"
                    3 -> context.getString(R.string.card_documents) + "\n(" + SummaryActivity.documentFiles.size + ")"
                    else -> ""
                }
                // Positions past 3 pass an empty title; buildTabTitle also gets a span in the Tab
                // text style.
                tab.text = SummaryActivity.buildTabTitle(title, TextAppearanceSpan(context, R.style.TextAppearance_Tab))
            }
            // owner must be a Fragment. Position 0 shows the all contacts label, and any other
            // position shows backups.
            28 -> tab.text = (owner as Fragment).getString(
                if (position == 0) R.string.label_all_contacts else R.string.label_backups
            )
        }
    }
}
