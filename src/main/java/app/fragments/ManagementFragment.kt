/*
 * Shows a two-page pager of contacts and backups with tabs, and loads a banner ad each time the
 * fragment resumes. The base fragment builds the binding through ManagementBinder. onViewCreated
 * wires the play button, pager adapter, tab mediator and tab style listener in that order.
 * onResume attaches a BannerLoadedListener to the registered ad controller before asking it to
 * load.
 */
package app.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.Fragment
import ads.AdRegistry
import app.ads.BaseAdController
import app.callbacks.TabConfigurator
import app.listeners.PlayClickListener
import app.recovery.ui.BannerLoadedListener
import app.recovery.ui.MediaPagerAdapter
import app.recovery.ui.TabStyleListener
import app.ui.ManagementBinding
import com.google.android.material.tabs.TabLayoutMediator
import ui.BaseFragment

class ManagementFragment : BaseFragment<ManagementBinding>(ManagementBinder) {

    override fun onResume() {
        super.onResume()
        // When no controller is registered under this key, the fragment resumes without loading an
        // ad.
        val controllerMgr = AdRegistry.controllers["C4EF6BCC918577A0ACE321B9C01BAE1B"] as BaseAdController?
        if (controllerMgr != null) {
            // The listener is set before load() so that it is already in place when loading
            // reports a result.
            controllerMgr.listener = BannerLoadedListener(controllerMgr, this, 3)
            controllerMgr.load()
        }
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {
        super.onViewCreated(v, bundle)

        binding.imageView.setOnClickListener(PlayClickListener(16, this))

        val items = arrayListOf<Fragment>(
            AllContactsFragment(),
            AllBackupsFragment(),
        )
        val adapter = MediaPagerAdapter(items, this.requireActivity())
        binding.viewPager.adapter = adapter
        // The limit of 4 is above the two pages, so both pages stay created while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 4
        // attach() needs the pager's adapter to be set already, which is why this follows the
        // adapter assignment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(28, this)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabStyleListener(2, this))
    }

    companion object {
        @JvmStatic
        fun highlightBrackets(sequence: CharSequence, span: TextAppearanceSpan): SpannableString {
            // The span runs from the first "(" through the first ")", inclusive. For example,
            // "Files (12)" gives start 6 and end 9, so the span covers 6 to 10. Text with no "("
            // is returned without a span.
            val spannable = SpannableString(sequence)
            val start = sequence.indexOf("(")
            val end = sequence.indexOf(")")
            if (start >= 0) {
                spannable.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }
    }
}
