/*
 * Handles taps on the settings screen and picks the action by type. 0 closes the activity and 1
 * opens the language screen. 2 requests an in-app review flow, 3 shares a store link, and any
 * other value opens the privacy policy.
 */
package app.settingscreen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import app.callbacks.ReviewCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale

class SettingClickListener(val host: SettingFragment,val type:Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0-> {
                host.requireActivity().finish()
            }
            1->{
                host.openFragment(LanguageFragment())
            }
            2->{ // reviews
                val context: Context = host.requireActivity()
                val applicationContext = context.applicationContext
                // Prefers the application context for the review manager and falls back to the
                // activity if it is null.
                val reviewContext = applicationContext ?: context
                val coordinator = ReviewManagerFactory.create(reviewContext)
                val task = coordinator.requestReviewFlow()
                // Nothing more happens until the request task completes; the listener gets the
                // manager, the activity context and the host fragment.
                task.addOnCompleteListener(ReviewCompleteListener(coordinator, context, host, 9))
            }
            3->{

                val share = Intent(Intent.ACTION_SEND)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, "")
                // The shared text is the store page for this app's own package, so a package a.b
                // gives the link ending in id=a.b.
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + host.requireContext().packageName
                )
                host.requireContext().startActivity(
                    Intent.createChooser(
                        share,
                        host.requireContext().getString(2131886126)
                    )
                )
            }
            else ->{
                // Type 4 from SettingFragment lands here, as does any unmatched value.
                host.openFragment(PrivacyPolicyFragment())
            }
        }
    }
}
