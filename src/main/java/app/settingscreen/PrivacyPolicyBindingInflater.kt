/*
 * Inflates the privacy policy layout unattached and returns a WebBinding of its ConstraintLayout
 * root and required web view. A missing webView id throws with the resource name.
 * PrivacyPolicyFragment passes the shared INFLATER to BaseFragment.
 */
package app.settingscreen

import android.view.LayoutInflater
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.WebBinding
import com.tallelio.melbenex.R

class PrivacyPolicyBindingInflater:Function1<LayoutInflater,WebBinding>{
    override fun invoke(p1: LayoutInflater): WebBinding {
        val root = p1.inflate(R.layout.fragment_privacy_policy,null,false);
        val webView = ViewBindings.findChildViewById<WebView>(root,R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.webView)))
        return WebBinding(root as ConstraintLayout,webView)
    }

    companion object{

        @JvmField
        val INFLATER = PrivacyPolicyBindingInflater()
    }

}
