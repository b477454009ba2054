/*
 * Everything is measured before anything is deleted, since removed files can no longer be sized.
 * The loop then removes one path per step with a paced wait and refreshes the counter and bar. It
 * stops early once running is false, and the finishing steps run in either case.
 */
package app.junk

import android.content.Intent
import app.contacts.ProgressCountDialog
import app.picker.MediaType
import app.util.AppUtils
import com.google.gson.Gson
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.conclusion.ConclusionActivity
import com.tallelio.melbenex.screen.home.MainActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The work of ProgressCountDialog in junk mode (mode 1): removes each chosen general-junk path
 * (a cache folder with all it holds, or an APK) while the dialog shows done/total and the bar,
 * then opens the result screen with the number removed and the bytes freed, and closes the dialog.
 * counts starts as [number chosen]; count counts the removed paths; running is cleared when done.
 */
class JunkRemovalCoroutine(
    private val dialog: ProgressCountDialog,
    private val totalSize: String,
    private val counts: MutableList<Int>,
    private val count: Ref.IntRef,
    private val running: Ref.BooleanRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = dialog.context
        val binding = dialog.progressBinding
        // Every entry of dialog.contacts must be a path string in this mode, or the cast throws.
        val paths = dialog.contacts.map { it as String }
        // Freed bytes are summed before anything is removed: every file inside each path.
        var freedBytes = 0L
        for (path in paths) {
            // A folder adds every file below it and an APK its own length; a missing path adds
            // nothing, because walkTopDown yields nothing for it.
            freedBytes += File(path).walkTopDown().filter { it.isFile }.sumOf { it.length() }
        }
        // The singular label is used only for a total of 0 or 1; a total of 3 gets the plural one.
        val unit = context.getString(if (dialog.total <= 1) R.string.mb_file_title else R.string.mb_files_title)
        binding.messageText.text = totalSize
        binding.titleText.text = "${dialog.done}/${dialog.total} $unit"
        // The same pause as the contact import: 200 ms for one path, 300 ms for two, else 3 s,
        // spread over the paths.
        val totalDelay = when (paths.size) {
            1 -> 200L
            2 -> 300L
            else -> 3000L
        }
        for (path in paths) {
            if (!running.element) break
            // deleteRecursively returns false if any part remains, and then the path is neither
            // counted nor taken out of its group.
            if (File(path).deleteRecursively()) {
                count.element++
                dialog.done++
                ProgressCountDialog.pendingFiles.add(path)
                // The removed path leaves its general-junk group.
                for (holder in JunkFragment.cachedFileList) {
                    holder.allJunk.remove(path)
                }
            }
            binding.titleText.text = "${dialog.done}/${dialog.total} $unit"
            // The pause is per path: 3000 / 4 = 750 ms each for four paths, 300 / 2 = 150 ms for
            // two, even when a deletion fails. An empty list never enters the loop, so the divisor
            // is never zero.
            delay(totalDelay / paths.size)
            // The bar is set after the pause from done / total, truncated: 2 of 3 gives 66.
            binding.progressBar.progress = (dialog.done.toFloat() / dialog.total * 100).toInt()
        }
        running.element = false
        // The general-junk total shown by home and the junk screen drops with the removed paths.
        JunkFragment.highlightedSize = AppUtils.formatTotalFileSize(
            context,
            JunkFragment.cachedFileList.flatMap { it.allJunk }
        )
        delay(100L)
        // The result screen reads [number removed, bytes freed]; an Int, as it expects.
        counts[0] = count.element
        // Anything above Int.MAX_VALUE is capped: 3 GiB freed arrives as 2147483647.
        counts.add(minOf(freedBytes, Int.MAX_VALUE.toLong()).toInt())
        val intent = Intent(context, ConclusionActivity::class.java).apply {
            putExtra("junkMessage", "junk_message")
            // Gson turns the list into JSON text, e.g. [4,2097152] for four paths and 2 MiB.
            putExtra("fileCount", Gson().toJson(counts))
            putExtra("fileType", MediaType.DOCUMENT)

            putExtra("isDeleting", true)
        }
        // Home's remove rows show the junk sizes: they are rebuilt when home comes back.
        MainActivity.needsRemoveRefresh = true
        context.startActivity(intent)
        dialog.dismiss()
    }
}
