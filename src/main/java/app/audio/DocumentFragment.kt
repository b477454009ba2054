/*
 * Supplies MediaTabFragment with the documents list, its LiveData and its kind-0 callback, and
 * fills the list by running DocumentListUpdateJob on the spot with no continuation. Kinds passed:
 * view model providers 3 to 5, adapter 3, select-all 1, refresh 9.
 */
package app.audio

import app.ui.DocumentBinding
import com.tallelio.melbenex.screen.summary.SummaryActivity
import kotlinx.coroutines.CoroutineScope

/** The documents tab of SummaryActivity (page 3), over SummaryActivity.documentFiles (see MediaTabFragment). */
class DocumentFragment : MediaTabFragment<DocumentBinding>(DocumentBinding::inflate, 3, 3, 3, 1, 9) {
    override fun tabFiles() = SummaryActivity.documentFiles
    override fun tabLiveData() = getViewModel().documentFiles
    override fun listCallback() = DocumentListCallback(this, 0)
    override fun fillList(scope: CoroutineScope, list: List<*>) {
        DocumentListUpdateJob(this, list, null).invoke(scope, null)
    }
}
