/*
 * Waits one second, then redraws the detail screen. It first sets the action text from the current
 * selection. It then filters currentList by matching query against file paths, ignoring case,
 * groups the matches by last-modified time, drops empty groups, and hands the result to the
 * adapter with the all-selected flag off. Finally it stops the swipe-refresh spinner, sets the
 * title and shows the header. Views change after the delay, so the coroutine must resume on the
 * main thread.
 */
package app.melbenex.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.DetailActivity
import kotlinx.coroutines.delay
import app.melbenex.scan.FileUtils

suspend fun refreshFiles(activity: DetailActivity, query: String) {
    // Refresh slowdown
    delay(1000)
    val detailBinding = activity.binding


    // Update summary text
    if (activity.fileList.size > 0) {
        val summaryText = activity.buildSubtitle(activity.fileList)
        detailBinding.tvAction.alpha = 1f
        detailBinding.tvAction.text = summaryText
    } else {
        detailBinding.tvAction.alpha = 0.4f
        // With no selection the text still reports zero: the empty_text string when junkMessage is
        // empty, otherwise select_files with a size of 0 B.
        detailBinding.tvAction.text = if (DetailActivity.junkMessage.length == 0) {
            activity.getString(R.string.empty_text, 0)
        } else {
            activity.getString(R.string.select_files, "0 B")
        }
    }

    // RecyclerView setup
    val recyclerView = detailBinding.rvFiles
    val filtered = activity.currentList.filter {
        // An empty query matches every path, so the full currentList is shown.
        it.filePath.contains(query, true)
    }
    val grouped = FileUtils.groupByLastModified(filtered)
    val displayedList = grouped.filter { it.items.isNotEmpty() }

    recyclerView.adapter = activity.fileGroupAdapter
    recyclerView.layoutManager = LinearLayoutManager(activity)

    // Submit filtered and grouped list to adapter
    activity.fileGroupAdapter.submitFiles(
        displayedList,
        false,
        0,
        activity.searchText
    )

    // Hide refresh indicator
    detailBinding.swipeRefresh.isRefreshing = false
    detailBinding.tvTitle.text = activity.headerText

    detailBinding.header.root.visibility = View.VISIBLE
}
