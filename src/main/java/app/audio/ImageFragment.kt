/*
 * Supplies MediaTabFragment with the images list, its LiveData and its kind-0 callback, and fills
 * the list by running ImageListUpdateJob on the spot with no continuation. Kinds passed: view
 * model providers 6 to 8, adapter 4, select-all 2, refresh 11.
 */
package app.audio

import app.ui.ImageBinding
import com.tallelio.melbenex.screen.summary.SummaryActivity
import kotlinx.coroutines.CoroutineScope

/** The images tab of SummaryActivity (page 0), over SummaryActivity.imageFiles (see MediaTabFragment). */
class ImageFragment : MediaTabFragment<ImageBinding>(ImageBinding::inflate, 0, 6, 4, 2, 11) {
    override fun tabFiles() = SummaryActivity.imageFiles
    override fun tabLiveData() = getViewModel().imageFiles
    override fun listCallback() = ImageListCallback(this, 0)
    override fun fillList(scope: CoroutineScope, list: List<*>) {
        ImageListUpdateJob(this, list, null).invoke(scope, null)
    }
}
