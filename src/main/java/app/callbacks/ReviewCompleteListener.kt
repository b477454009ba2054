/*
 * Reads the ReviewInfo only after isSuccessful, since reading a failed task's result throws, and
 * then passes it to launchReviewFlow. context must be an Activity, or the cast throws
 * ClassCastException. The task that launchReviewFlow returns is not observed.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import app.settingscreen.SettingFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Completion of an in-app review request. Kind 9 (settings review row): once the review info has
 * arrived, the review flow is launched over the settings activity; a failed request shows nothing.
 */
class ReviewCompleteListener(
    val manager: ReviewManager,
    val context: Context,
    val host: SettingFragment,
    val kind: Int
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(context as Activity, task.result)
        }
    }
}
