/*
 * Implements both SwipeRefreshLayout's refresh callback and an activity-result callback in one
 * class. onRefresh picks the binding type from kind and casts target to it, so a kind paired with
 * a different target type throws ClassCastException. Any kind not listed falls through to the
 * empty else branch and does nothing. Every listed kind except 29 only clears isRefreshing. Kind
 * 29 launches a reload on the main thread.
 */
package app.refresh

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.melbenex.ui.refreshFiles
import app.ui.ActivityDetailBinding
import app.ui.DocumentBinding
import app.ui.ImageBinding
import app.ui.RecoveryBinding
import app.ui.LanguageBinding
import app.ui.RecoveredFilesBinding
import com.tallelio.melbenex.databinding.FragmentAudioBinding
import com.tallelio.melbenex.screen.detail.DetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one refresh listener of the app. The kind picks the screen; target is what that
 * screen passes.
 * Kind 1: result callback of MainActivity's "registry_open" launcher (target MainActivity); the
 * result is not used.
 * Kind 8: AudioFragment (target FragmentAudioBinding), kind 10: RecoveredFilesFragment (target
 * RecoveredFilesBinding), kind 14: LanguageFragment (target LanguageBinding): a pull only stops the
 * spinner, the lists are already current.
 * Kind 29: DetailActivity (target ActivityDetailBinding): reloads the file list for the current
 * search text; refreshFiles stops the spinner when done.
 */
class RefreshListener(
    private val kind: Int,
    private val target: Any?
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        when (kind) {
            // Clearing isRefreshing on the layout that fired the pull hides its spinner at once.
            8 -> (target as FragmentAudioBinding).tabSwiperefresh.isRefreshing = false
            // The other SummaryActivity tabs: 9 documents, 11 images, 12 videos (stop the spinner).
            9 -> (target as DocumentBinding).refreshLayout.isRefreshing = false
            11 -> (target as ImageBinding).refreshLayout.isRefreshing = false
            12 -> (target as RecoveryBinding).refreshLayout.isRefreshing = false
            10 -> (target as RecoveredFilesBinding).swipeRefreshLayout.isRefreshing = false
            14 -> (target as LanguageBinding).swipeRefresh.isRefreshing = false
            29 -> {
                // The binding is inflated with the activity's inflater, so its root's context is
                // the activity.
                val activity = (target as ActivityDetailBinding).root.context as DetailActivity
                // A fresh main-dispatcher scope is created for each pull because onRefresh cannot
                // suspend. searchText is read at the moment of the pull.
                CoroutineScope(Dispatchers.Main).launch { refreshFiles(activity, activity.searchText) }
            }
            else -> Unit
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Kind 1: nothing to do when the opened screen returns.
    }
}
