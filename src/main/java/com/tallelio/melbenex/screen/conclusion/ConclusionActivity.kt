/*
 * Shows the outcome of a file save, delete or junk clean from the intent extras it is started
 * with. onCreate reads the "fileCount" JSON once: for the junk_message category it becomes a list
 * of numbers, and otherwise it becomes a list of path strings. It then fills the count, the type
 * label, the size and the restore row from that data. State is shared through static members of
 * JunkFragment, FileActionDialog and DetailActivity. Every close-type button goes through
 * saveFileType, which ends in finish(), and finish() shows an ad before closing.
 */
package com.tallelio.melbenex.screen.conclusion

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.BaseAdController
import ads.AdRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tallelio.melbenex.R
import app.picker.MediaType as MediaFile
import com.tallelio.melbenex.screen.detail.DetailActivity
import com.tallelio.melbenex.screen.recovery.FileItem
import databinding.ConclusionBinding
import app.melbenex.ui.FileActionDialog
import app.junk.JunkFragment
import ui.BaseActivity
import app.util.AppUtils

class ConclusionActivity : BaseActivity<ConclusionBinding>(
    inflater = ConclusionBinding::inflate
) {

    /**
     * These are lateinit and assigned only in onCreate. For any given category, one of the two
     * lists is parsed from "fileCount" and the other is left empty.
     */
    lateinit var totalFile: List<String>
    lateinit var totalJunkFile: List<Int>

    // The extras Save/DeleteFilesCoroutine send: "result" (the last file succeeded), "isDeleting",
    // "fileType", "junkMessage" and "fileCount".
    private val lastFileSucceeded by lazy { intent.getBooleanExtra("result", true) }
    private val filesDeleted by lazy { intent.getBooleanExtra("isDeleting", false) }
    private val mediaFileType by lazy {
        intent.getSerializableExtra("fileType") as MediaFile
    }
    private val categoryExtra by lazy {
        intent.getStringExtra("junkMessage")
    }
    /**
     * Holds IMAGE's index until onCreate maps the real type. The index is passed to every
     * FileActionDialog call.
     */
    private var mediaIndex = defaultIndex

    /**
     * A missing "junkMessage" extra becomes an empty string. onCreate treats an empty category as
     * the cue to show emptyLayout instead of detailsLayout.
     */
    fun getCategory(): String {
        val cat = categoryExtra
        return cat ?: ""
    }

    /**
     * The ad is shown before super.finish(), so it runs on every exit path, including the ones
     * through saveFileType.
     */
    override fun finish() {
        // Show the ad stored under this key, if there is one
        (AdRegistry.ads["7160F7B9016DDB69723422F251BCF3C8"] as BaseAdController?)?.show()

        super.finish()
    }

    /**
     * The preference is written only outside junk_message. It stores an empty string when not
     * deleting files. Every path ends in finish(), which shows the ad.
     * value is the JSON list of the handled paths; DetailActivity.onResume drops them from its lists.
     */

    fun saveFileType(value: String) {
        if (getCategory() != "junk_message") {
            val sp: SharedPreferences = getSharedPreferences("Favourite", MODE_PRIVATE)
            val editor = sp.edit()
            val fileType = if (!filesDeleted) "" else value
            editor.putString("fileType", fileType)
            editor.apply()
            // This copies the category into a static field on DetailActivity. The value therefore
            // outlives this activity.
            DetailActivity.junkMessage = getCategory()
        }

        finish()

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val result = intent.getStringExtra("fileCount").orEmpty()
        val fileTypeToken = object : TypeToken<List<String>>() {}
        val junkFileTypeToken = object : TypeToken<List<Int>>() {}

        // The two lists are filled under opposite conditions. Later code relies on this when it
        // reads first()/last() from whichever list holds the data.
        totalFile = if (getCategory() != "junk_message") {
            Gson().fromJson(result, fileTypeToken)
        } else {
            emptyList()
        }

        totalJunkFile = if (getCategory() == "junk_message") {
            Gson().fromJson(result, junkFileTypeToken)
        } else {
            emptyList()
        }

        // Note the order: VIDEO maps to 1 and AUDIO maps to 2. The FileActionDialog calls receive
        // this index, not the enum.
        mediaIndex = when (mediaFileType) {
            MediaFile.IMAGE -> 0
            MediaFile.AUDIO -> 2
            MediaFile.VIDEO -> 1
            MediaFile.DOCUMENT -> 3
        }

        binding.apply {
            // The heading, the icon gradient and the button tint all switch on the single
            // "isDeleting" flag.
            countLabel.setText(if (filesDeleted) getString(R.string.already_restored) else getString(R.string.done_exclamation))
            iconView.background = if (filesDeleted) {
                ContextCompat.getDrawable(this@ConclusionActivity, R.drawable.button_gradient_favourite)
            } else {
                ContextCompat.getDrawable(this@ConclusionActivity, R.drawable.button_gradient_restore)
            }
            actionButton.backgroundTintList = ContextCompat.getColorStateList(
                this@ConclusionActivity,
                if (filesDeleted) R.color.grey else R.color.primary_blue
            )

            // The plural string is chosen when the path list has more than one entry. For example,
            // ["a.jpg"] gives the singular string.
            val mediaTypeText = when (mediaFileType) {
                MediaFile.VIDEO -> if (totalFile.size > 1) getString(R.string.videos) else getString(R.string.video)
                MediaFile.IMAGE -> if (totalFile.size > 1) getString(R.string.photos) else getString(R.string.photo)
                MediaFile.AUDIO -> if (totalFile.size > 1) getString(R.string.audios) else getString(R.string.audio)
                MediaFile.DOCUMENT -> if (totalFile.size > 1) getString(R.string.documents) else getString(R.string.document)
            }
            // Deletion takes priority over "result". The "result" flag only chooses between the
            // other two texts when nothing was deleted.
            val actionText = if (filesDeleted) {
                getString(R.string.recovered_from_favorites)
            } else if (lastFileSucceeded) {
                getString(R.string.recovered_from_free_preview)
            } else {
                getString(R.string.recovered_from_recovered_files)
            }
            // After a deletion the last list entry (the size summary) is not counted.
            // The junk result has no path list: its count is the first number of fileCount.
            val filesCount = if (getCategory() == "junk_message") totalJunkFile.first() else if (filesDeleted) totalFile.size - 1 else totalFile.size
            // For example, a junk extra of [12, 5242880] shows 12. A deletion list holding four
            // paths plus the summary entry shows 4.
            countText.setText(filesCount.toString())
            summaryText.setText("$mediaTypeText $actionText")

            val detailsLayout = binding.detailsLayout
            val emptyLayout = binding.emptyLayout

            if (getCategory().isNotEmpty()) {
                emptyLayout.visibility = View.GONE
                detailsLayout.visibility = View.VISIBLE

                // The category is compared against localized strings. Any value that matches none
                // of them, and is not "junk_message", falls back to the duplicates label.
                binding.categoryText.text = when (getCategory()) {
                    getString(R.string.duplicate_photos_found) -> getString(R.string.duplicates)
                    getString(R.string.picture_cache_cannot_be_read) -> getString(R.string.screen_shots)
                    getString(R.string.video_cache_cannot_be_read) -> getString(R.string.vids)
                    "junk_message" -> getString(R.string.cleaned_junk)
                    else -> getString(R.string.duplicates)
                }

                // An empty path list means the junk case, so the first number is used as the
                // count. Otherwise the trailing summary entry is excluded from the count.
                val fileCount = if (totalFile.isEmpty()) {
                    totalJunkFile.first().toInt()
                } else {
                    totalFile.size - 1
                }
                binding.junkCountText.text  = fileCount.toString()


                // For junk, the last number is a byte count, scaled to the largest unit it
                // reaches. For example, 5242880 is at least 1048576, giving "5.00 MB", and 1536
                // gives "1.50 KB". Values from 1 to 1023 use byte_lowercase, and zero or below
                // uses bytes_lowercase. "%," adds locale grouping separators.
                val result = if (getCategory().isNotEmpty()) {
                    if (getCategory() == "junk_message") {
                        val size = totalJunkFile.last().toInt()
                        val kiloByte = 1024L
                        val megaByte = kiloByte * 1024
                        val gigaByte = megaByte * 1024
                        val fileSizeInBytes = size.toLong()
                        when {
                            fileSizeInBytes >= gigaByte -> {
                                "${String.format("%,.2f", (size / gigaByte.toDouble()).toFloat())} GB"
                            }

                            fileSizeInBytes >= megaByte -> {
                                "${String.format("%,.2f", (size / megaByte.toDouble()).toFloat())} MB"
                            }

                            fileSizeInBytes >= kiloByte -> {
                                "${String.format("%,.2f", (size / kiloByte.toDouble()).toFloat())} KB"
                            }

                            fileSizeInBytes <= 0 -> {
                                "$fileSizeInBytes ${getString(R.string.bytes_lowercase)}"
                            }

                            else -> {
                                "$fileSizeInBytes ${getString(R.string.byte_lowercase)}"
                            }
                        }
                    } else {
                        // For non-junk categories, the last list entry is used directly as the
                        // size text.
                        totalFile.last()
                    }
                } else {
                    AppUtils.totalFileSize(this@ConclusionActivity, totalFile)
                }

                Log.d("ConclusionActivity", "result: $totalFile and $result")
                // The text is split at the first space. For example, "5.00 MB" becomes the value
                // "5.00" and the unit "MB". Without a space, substringAfter returns the whole
                // string, so the same text fills both the value and the unit.
                val space = result.indexOf(" ")
                val sizeValue = if (space == -1) result else result.substring(0, space)
                val unitText = result.substringAfter(" ", result)
                binding.sizeLabel.setText("${" "}${getString(R.string.saved)}")
                binding.sizeValue.setText(sizeValue)
                binding.unitText.setText(" $unitText")

                // All three buttons do the same thing: they send the full path list as JSON to
                // saveFileType, which finishes the activity.
                binding.primaryButton.setOnClickListener {
                    saveFileType(Gson().toJson(totalFile))
                }

                binding.backButton.setOnClickListener {
                    saveFileType(Gson().toJson(totalFile))
                }


                binding.shareButton.setOnClickListener {
                    saveFileType(Gson().toJson(totalFile))
                }

                // duplicateJunk is a list of lists, flattened before its paths are summed. The
                // image and video junk lists are summed separately, each into its own label.
                val arrayList = ArrayList<FileItem>()
                arrayList.addAll(JunkFragment.duplicateJunk.flatten().toList())
                val imageList = JunkFragment.imageJunk.map { it.filePath }
                binding.imageJunkText.text = AppUtils.totalFileSize(this@ConclusionActivity, imageList)
                val files = arrayList.map { it.filePath }
                binding.duplicateJunkText.text = AppUtils.totalFileSize(this@ConclusionActivity, files)

                val videoJunkList = JunkFragment.videoJunk.map { it.filePath }
                binding.videoJunkText.text = AppUtils.totalFileSize(this@ConclusionActivity, videoJunkList)

            } else {
                emptyLayout.visibility = View.VISIBLE
                detailsLayout.visibility = View.GONE
            }

            // Restore button
            if (!filesDeleted) {
                restoreLayout.visibility = View.VISIBLE

                if (lastFileSucceeded) {
                    restoreIcon.visibility = View.GONE
                    restoreText.text = getString(R.string.save_in_favorites)
                    restoreLayout.setOnClickListener {
                        FileActionDialog.showFileSavedInFavouriteDialog(
                            this@ConclusionActivity, mediaIndex, totalFile
                        )
                    }
                } else {
                    // Each media type has its own fixed folder. The entries in pendingFiles are
                    // joined onto that folder, and those files are deleted before the recovered
                    // state is shown.
                    val path = when (mediaFileType) {
                        MediaFile.IMAGE -> "/storage/emulated/0/Pictures/RecoveredPhotos"
                        MediaFile.VIDEO -> "/storage/emulated/0/Movies/RecoveredVideos"
                        MediaFile.AUDIO -> "/storage/emulated/0/Music/RecoveredAudios"
                        MediaFile.DOCUMENT -> "/storage/emulated/0/Documents/RecoveredDocuments"
                    }

                    val pendingList = FileActionDialog.pendingFiles

                    for (file in pendingList) {
                        // Each pending entry is a file name inside the folder.
                        AppUtils.deleteFileAndRecord(this@ConclusionActivity, path + "/" + file)

                    }

                    restoreIcon.setImageResource(R.drawable.route)
                    restoreText.text = getString(R.string.recovered)
                    restoreLayout.setOnClickListener {
                        FileActionDialog.showFileRestoredDialog(
                            this@ConclusionActivity, mediaIndex, totalFile
                        )
                    }
                }


            }
        }

        // Here `result` is the raw "fileCount" JSON string read at the start of onCreate, not the
        // size text. The inner `result` declared above is out of scope at this point. The boolean
        // is what distinguishes this dialog from the one opened by recoverButton.
        binding.openButton.setOnClickListener {
            FileActionDialog.showFileActionDialog(
                this, result, true, mediaIndex
            )
        }

        binding.recoverButton.setOnClickListener {
            FileActionDialog.showFileActionDialog(
                this, result, false, mediaIndex
            )
        }

        binding.closeButton.setOnClickListener {
            saveFileType(Gson().toJson(totalFile))
        }
    }

    companion object {
        /**
         * 0 is the index onCreate assigns to IMAGE.
         */
        const val defaultIndex = 0
    }
}
