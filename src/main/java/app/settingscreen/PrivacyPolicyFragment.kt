/*
 * Shows the privacy policy page in the bound web view with JavaScript on; the plain WebViewClient
 * keeps navigation inside that view.
 */
package app.settingscreen

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.ui.WebBinding
import ui.BaseFragment

class PrivacyPolicyFragment:BaseFragment<WebBinding>(PrivacyPolicyBindingInflater.INFLATER) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("")
    }
}
