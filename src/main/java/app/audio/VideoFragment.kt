/*
 * Supplies MediaTabFragment with the videos list, its LiveData and its kind-0 callback, and fills
 * the list by running VideoListUpdateJob on the spot with no continuation. Kinds passed: view
 * model providers 9 to 11, adapter 5, select-all 3, refresh 12.
 */
package app.audio

import app.ui.RecoveryBinding
import com.tallelio.melbenex.screen.summary.SummaryActivity
import kotlinx.coroutines.CoroutineScope

/** The videos tab of SummaryActivity (page 1), over SummaryActivity.videoFiles (see MediaTabFragment). */
class VideoFragment : MediaTabFragment<RecoveryBinding>(RecoveryBinding::inflate, 1, 9, 5, 3, 12) {
    override fun tabFiles() = SummaryActivity.videoFiles
    override fun tabLiveData() = getViewModel().videoFiles
    override fun listCallback() = VideoListCallback(this, 0)
    override fun fillList(scope: CoroutineScope, list: List<*>) {
        VideoListUpdateJob(this, list, null).invoke(scope, null)
    }
}
