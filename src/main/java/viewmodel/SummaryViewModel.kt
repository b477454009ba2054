/*
 * Holds one LiveData list per file kind plus the current selection, all kept by the ViewModel
 * across configuration changes. updateSelection sets a tab's unchanged list again so that its
 * observers run again.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tallelio.melbenex.screen.recovery.FileItem

/**
 * Shared by SummaryActivity and its four tabs (activity scope). Each tab observes its own list;
 * selectedFiles holds the files ticked in the tab the user works in.
 */
class SummaryViewModel : ViewModel() {
    val imageFiles = MutableLiveData<List<FileItem>>()
    val videoFiles = MutableLiveData<List<FileItem>>()
    val audioFiles = MutableLiveData<List<FileItem>>()
    val documentFiles = MutableLiveData<List<FileItem>>()
    val selectedFiles = MutableLiveData<List<FileItem>>()

    /**
     * The select-all toggle changes the flags of a tab's items in place; posting that tab's list
     * again makes its observer redraw the ticks.
     */
    fun updateSelection(files: List<FileItem>) {
        for (data in listOf(imageFiles, videoFiles, audioFiles, documentFiles)) {
            val current = data.value ?: continue
            // An empty files list is contained in every loaded list, so in that case every loaded
            // list is set again.
            if (current.containsAll(files)) {
                // setValue must run on the main thread, and it notifies observers even when the
                // list is the same object.
                data.value = current
            }
        }
    }
}
