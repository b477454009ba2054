/*
 * Inflates the splash layout into its view binding. Each required child is checked in turn, and
 * the first one missing causes a failure that names it. The object holds no state, so the same
 * instance can serve every inflation.
 */
package app.screens

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.ActivitySplashBinding
import com.tallelio.melbenex.R

object SplashBindingInflater : Function1<LayoutInflater, ActivitySplashBinding> {
    override fun invoke(p0: LayoutInflater) : ActivitySplashBinding {
        val inflate = p0.inflate(R.layout.activity_splash, null, false)
        // i is updated before each lookup. For example, a missing progressBar leaves i at
        // R.id.progressBar, and the exception reports that name.
        var i = R.id.appName
        val splashAppName = ViewBindings.findChildViewById<TextView>(inflate, R.id.appName)
        if (splashAppName != null) {
            i = R.id.appIcon
            val ivAppIcon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.appIcon)
            if (ivAppIcon != null) {
                i = R.id.cardAppIcon
                val splashAppIconCard = ViewBindings.findChildViewById<CardView>(inflate, R.id.cardAppIcon)
                if (splashAppIconCard != null) {
                    i = R.id.clNativeAd
                    val splashNativeAdLayout = ViewBindings.findChildViewById<TextView>(inflate, R.id.clNativeAd)
                    if (splashNativeAdLayout != null) {
                        i = R.id.progressBar
                        val splashProgress = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.progressBar)
                        if (splashProgress != null) {
                            i = R.id.splashBackground
                            val splashBackground = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.splashBackground)
                            if (splashBackground != null) {
                                // Only the root and the background frame go into the binding; the
                                // other five views must exist but are not kept. The root must be a
                                // ConstraintLayout, or this cast fails.
                                return ActivitySplashBinding(inflate as ConstraintLayout, splashBackground)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The root was inflated with no parent, so
        // nothing has been attached when this throws.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
    }
}
