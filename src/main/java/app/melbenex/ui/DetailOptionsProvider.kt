/*
 * Builds, on each call, the value DetailActivity needs for one slot chosen by index. Index 0 gives
 * the four sort-by strings. Index 1 gives duration options for video and audio, or size buckets
 * for image and document. Index 2 gives the storage list, index 3 a junk label string, and index 4
 * a FileGroupAdapter. Any other index gives a StringOptionAdapter. The result type is Any, so the
 * caller must cast it according to the index it passed, and each call builds new lists and
 * adapters from the string resources.
 */
package app.melbenex.ui

import com.tallelio.melbenex.R
import com.tallelio.melbenex.screen.detail.DetailActivity
import app.picker.MediaType
import app.picker.StringOptionAdapter
import app.picker.FileGroupAdapter

/**
 * index is fixed at construction. As a () -> Any it can be passed wherever a no-argument factory
 * is expected.
 */
class DetailOptionsProvider(private val activity: DetailActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val c = activity
        return when (index) {
            0 -> {
                val dateOptionList = ArrayList(listOf(
                    c.getString(R.string.file_name),
                    c.getString(R.string.creation_date),
                    c.getString(R.string.last_date),
                    c.getString(R.string.file_size)
                ))
                ArrayList(listOf(c.getString(R.string.file_name), "0 - 1MB", "1 - 5MB", "> 5MB"))
                ArrayList(
                    listOf(
                        c.getString(R.string.file_name),
                        c.getString(R.string.creation_date_range),
                        c.getString(R.string.last_date_month),
                        c.getString(R.string.modification_date),
                        c.getString(R.string.creation_time)
                    )
                )
                ArrayList(
                    listOf(
                        c.getString(R.string.storage_type),
                        c.getString(R.string.memory),
                        c.getString(R.string.external_storage)
                    )
                )

                // The result for index 0 is this four-entry list: file name, creation date, last
                // date and file size.
                dateOptionList
            }

            1 -> {
                val dateOptionList = ArrayList(listOf(c.getString(R.string.file_name),
                                                    c.getString(R.string.creation_date),
                                                    c.getString(R.string.last_date),
                                                    c.getString(R.string.file_size)))
                // The file-name entry comes first, then three size buckets.
                val fileSizeList =
                    ArrayList(listOf(c.getString(R.string.file_name), "0 - 1MB", "1 - 5MB", "> 5MB"))
                // The file-name entry comes first, then four date and time entries.
                val durationOptionList =
                    ArrayList(listOf(c.getString(R.string.file_name),
                                     c.getString(R.string.creation_date_range),
                                     c.getString(R.string.last_date_month),
                                     c.getString(R.string.modification_date),
                                     c.getString(R.string.creation_time)))
                val storageList =
                    ArrayList(listOf(c.getString(R.string.storage_type),
                                     c.getString(R.string.memory),
                                     c.getString(R.string.external_storage)))
                // Video and audio get the duration options (their tab is "Duration Options"),
                // while image and document get the size buckets 0-1MB, 1-5MB and >5MB.
                when (c.selectedFileType) {
                    // There is no else branch. Because this when is the branch's value, it must
                    // cover every MediaType, so adding a type to MediaType needs a case here.
                    MediaType.VIDEO, MediaType.AUDIO -> {

                        durationOptionList
                    }

                    MediaType.IMAGE, MediaType.DOCUMENT -> {

                        fileSizeList
                    }
                }
            }

            2 -> {
                val dateOptionList =
                    ArrayList(listOf(c.getString(R.string.file_name),
                                     c.getString(R.string.creation_date),
                                     c.getString(R.string.last_date),
                                     c.getString(R.string.file_size)))
                val fileSizeList =
                    ArrayList(listOf(c.getString(R.string.file_name), "0 - 1MB", "1 - 5MB", "> 5MB"))
                val durationOptionList =
                    ArrayList(listOf(c.getString(R.string.file_name),
                                     c.getString(R.string.creation_date_range),
                                     c.getString(R.string.last_date_month),
                                     c.getString(R.string.modification_date),
                                     c.getString(R.string.creation_time)))
                val storageList =
                    ArrayList(listOf(c.getString(R.string.storage_type),
                                     c.getString(R.string.memory),
                                     c.getString(R.string.external_storage)))

                // Index 2 always returns the storage list (storage type, memory, external
                // storage), whatever the file type.
                storageList

            }

            // A non-empty DetailActivity.junkMessage is returned as is. When it is empty, the
            // label follows the file type, for example VIDEO gives the thumbnail string.
            3 -> {
                var str = DetailActivity.junkMessage
                if (str.isEmpty()) {
                    str = when (c.selectedFileType) {
                        MediaType.IMAGE -> c.getString(R.string.general_cache)
                        MediaType.VIDEO -> c.getString(R.string.thumbnail)
                        MediaType.AUDIO -> c.getString(R.string.audio_data)
                        MediaType.DOCUMENT -> c.getString(R.string.document_data)
                    }
                }
                str
            }

            4 -> {
                // A new adapter is made on each call, with clicks bound to the activity's
                // onClickGroup.
                FileGroupAdapter(c.selectedFileType, c::onClickGroup)
            }

            else -> {

                // Reached for any index other than 0 to 4, negatives included.
                StringOptionAdapter(c::onClick)
            }
        }
    }
}
