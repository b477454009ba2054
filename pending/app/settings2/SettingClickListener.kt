package app.settings2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import app.callbacks.ReviewCompleteListener
import app.review.ReviewCoordinator
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import playcore.logging.Logger
import playcore.review.InAppReviewManager
import playcore.review.ReviewException
import playcore.review.ReviewResultCallback
import playcore.review.model.ReviewErrorCodes
import playcore.review.service.ReviewRequestTask
import java.util.Locale

/**
 * type selects the action. 0 closes the activity, 1 opens the language screen, 2 requests an
 * in-app review, 3 shares, and any other value opens the privacy policy.
 */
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
                // Prefers the application context and falls back to the activity only when
                // applicationContext is null.
                val reviewContext = applicationContext ?: context
                val coordinator = ReviewCoordinator(InAppReviewManager(reviewContext))
                val manager = coordinator.delegate as InAppReviewManager
                val logger = InAppReviewManager.LOGGER
                logger.log("requestInAppReview (%s)", manager.packageName)
                val serviceHandle = manager.serviceHandle
                val task: Task<Any>
                // Without a service handle the request fails at once. The task completes with a
                // ReviewException of status -1 and never reaches the service.
                if (serviceHandle == null) {
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore",
                            Logger.format(logger.tag, "Play Store app is either not installed or not the official version")
                        )
                    }
                    val messages = ReviewErrorCodes.MESSAGES
                    // The message is "Review Error(-1): ". The mapped text and reference link are
                    // appended only when MESSAGES contains -1; otherwise the suffix is empty.
                    val message = String.format(
                        Locale.getDefault(), "Review Error(%d): %s", -1,
                        if (!messages.containsKey(-1)) ""
                        else (messages[-1] as String) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (ReviewErrorCodes.NAMES[-1] as String) + ")"
                    )
                    task = Tasks.forException(ReviewException(Status(-1, message)))
                } else {
                    // the review request runs on the service connection's handler
                    val source = TaskCompletionSource<Any>()
                    serviceHandle.getHandler().post(
                        ReviewRequestTask(serviceHandle, source, source, ReviewResultCallback(manager, source, source))
                    )
                    task = source.task
                }
                // The listener runs for both outcomes: an immediate failure or a result posted by
                // the service.
                task.addOnCompleteListener(ReviewCompleteListener(coordinator, context, host, 9))
            }
            3->{

                val share = Intent(Intent.ACTION_SEND)
                // NEW_TASK is added only on API 28 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, "")
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.example.app"
                )
                // createChooser shows the picker even when only one app handles text/plain.
                host.requireContext().startActivity(
                    Intent.createChooser(
                        share,
                        host.requireContext().getString(2131886126)
                    )
                )
            }
            else ->{
                host.openFragment(PrivacyPolicyFragment())
            }
        }
    }
}
