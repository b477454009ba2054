// Material's TabLayoutMediator.TabConfigurationStrategy under its obfuscated name (K4.m_2, b = onConfigureTab) as a
// stand-in, and TabLayout.Tab (K4.h_2) pointing at the real class; named by app.dispatch.DelegatingAdapter, which
// nothing in the app calls.
package K4

import com.google.android.material.tabs.TabLayout

typealias h_2 = TabLayout.Tab

interface m_2 {
    fun b(tab: h_2, position: Int)
}
