package app.recovery.ui

import app.ads.BaseAdController
import app.adsession.util.SessionHelperBase
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.home.MainActivity
import com.tallelio.melbenex.screen.recovery.RecoveryActivity
import com.tallelio.melbenex.screen.summary.SummaryActivity
import app.ui.ActivityBinding
import app.ui.ActivityDetailBinding
import app.ui.ActivityMainBinding
import databinding.ContactDeletedBinding
import databinding.ContactsBinding
import databinding.JunkBinding
import databinding.JunkInformationBinding
import app.ui.ManagementBinding
import app.ui.PickerBinding
import databinding.RecoveredFilesBinding
import databinding.SummaryBinding
import app.fragments.ContactDeletedFragment
import app.fragments.ContactsFragment
import app.fragments.ManagementFragment
import app.junk.JunkFragment
import junk.JunkInformationFragment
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
     * Picks the banner container by kind. Each kind fixes the exact host type, so a host of
     * another type makes the cast throw ClassCastException. The ad always goes into that binding's
     * frBanner.
     */
    override fun setViewHolder(ad: BaseAdController) {
        when (kind) {
            0 -> {
                SummaryActivity.tabCount
                with(host as SummaryActivity) {
                    // getBinding() must return a SummaryBinding for this host, or the cast fails.
                    adHolder.showIn((getBinding() as SummaryBinding).frBanner)
                }
            }

            1 -> {
                with(host as ContactDeletedFragment) {
                    adHolder.showIn((getBinding() as ContactDeletedBinding).frBanner)
                }
            }

            2 -> {
                with(host as ContactsFragment) {
                    adHolder.showIn((getBinding() as ContactsBinding).frBanner)
                }
            }

            3 -> {
                with(host as ManagementFragment) {
                    adHolder.showIn((getBinding() as ManagementBinding).frBanner)
                }
            }

            4 -> {
                DetailActivity.lastNameList
                with(host as DetailActivity) {
                    adHolder.showIn((getBinding() as ActivityDetailBinding).frBanner)
                }
            }

            5 -> {
                MainActivity.needsRecreate
                with(host as MainActivity) {
                    adHolder.showIn((getBinding() as ActivityMainBinding).frBanner)
                }
            }

            6 -> {
                RecoveryActivity.INITIAL_FLAG
                with(host as RecoveryActivity) {
                    adHolder.showIn((getBinding() as ActivityBinding).frBanner)
                }
            }

            7 -> {
                with(host as JunkInformationFragment) {
                    adHolder.showIn((getBinding() as JunkInformationBinding).frBanner)
                }
            }

            8 -> {
                JunkFragment.imageJunk
                with(host as JunkFragment) {
                    adHolder.showIn((getBinding() as JunkBinding).frBanner)
                }
            }

            9 -> {
                ProgressFragment.mutex
                with(host as ProgressFragment) {
                    // This fragment's binding is a PickerBinding, not a type named after the
                    // fragment.
                    adHolder.showIn((getBinding() as PickerBinding).frBanner)
                }
            }

            else -> {
                // Every kind outside 0 to 9, negatives included, is treated as a
                // RecoveredFilesFragment host.
                with(host as RecoveredFilesFragment) {
                    adHolder.showIn((getBinding() as RecoveredFilesBinding).frBanner)
                }
            }
        }
    }
}
