/*
 * Shows a banner ad in whichever screen hosts it once the ad finishes loading. The kind passed to
 * the constructor decides which activity or fragment type host is cast to. onLoaded then hands
 * that host's binding.frBanner container to showIn on the adHolder given at construction. The
 * listener keeps no other state, so one instance serves exactly one host and one banner
 * controller.
 */
package app.recovery.ui

import app.ads.BaseAdController
import app.adsession.util.SessionHelperBase
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity
import app.fragments.ContactDeletedFragment
import app.fragments.ContactsFragment
import app.fragments.ManagementFragment
import app.junk.JunkFragment
import app.junk.RemoveJunkFragment
import app.media.picker.ProgressFragment
import app.media.picker.RecoveredFilesFragment

/**
 * Banner loading listener
 */
class BannerLoadedListener(
    private val adHolder: BaseAdController,
    private val host: Any,
    private val kind: Int
) : SessionHelperBase(12) {

    /**
     * Kinds 0 to 9 each name one host type, and every other value goes to the last branch. For
     * example, kind 4 with a DetailActivity host shows the banner in that activity's frBanner. If
     * host is not the type its kind expects, the cast throws ClassCastException before anything is
     * shown.
     */
    override fun onLoaded(ad: BaseAdController) {
        when (kind) {
            0 -> {
                with(host as SummaryActivity) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            1 -> {
                with(host as ContactDeletedFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            2 -> {
                with(host as ContactsFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            3 -> {
                with(host as ManagementFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            4 -> {
                with(host as DetailActivity) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            5 -> {
                with(host as MainActivity) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            6 -> {
                with(host as RecoveryActivity) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            7 -> {
                with(host as RemoveJunkFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            8 -> {
                with(host as JunkFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            9 -> {
                with(host as ProgressFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }

            else -> {
                // Any kind outside 0 to 9, negatives included, treats host as a
                // RecoveredFilesFragment.
                with(host as RecoveredFilesFragment) {
                    adHolder.showIn(binding.frBanner)
                }
            }
        }
    }
}
