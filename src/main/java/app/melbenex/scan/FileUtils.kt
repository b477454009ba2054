/*
 * Helpers for a file-recovery screen: turning java.io.File objects into FileItem rows, grouping
 * them by their formatted modification date, and filtering or sorting them by a chosen menu label.
 * filterFiles is the main path: createFileItem fills the size, duration and timestamp fields that
 * its filters compare, and the size filters read the shared entries list rather than the list
 * passed in, so that list must be filled before a size label is chosen. Other helpers scan
 * external storage for app cache folders and APKs under Download, shorten scan root paths, read
 * phone contacts, resolve theme attributes, map extensions to MIME types and hide the keyboard.
 */
package app.melbenex.scan

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.AppUtils
import com.tallelio.melbenex.R
import com.tallelio.melbenex.model.FileEntity
import com.tallelio.melbenex.screen.recovery.DisplayedFile
import com.tallelio.melbenex.screen.recovery.FileItem
import com.tallelio.melbenex.screen.setting.DeviceContact
import app.util.DateFormatter
import sorting.KeyComparator
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * A singleton, so entries and allFileItems are one process-wide list shared by every caller.
 */
object FileUtils {

// The file list of the screen in front (Java callers read it as entries)
@JvmField
var entries: MutableList<FileItem> = ArrayList()

/**
 * Property view of entries with no copy: reading gives the same list object, and assigning
 * replaces entries itself.
 */
var allFileItems: MutableList<FileItem>
    get() = entries
    set(value) {
        entries = value
    }

fun isWithinMonths(
    timestamp: Long,
    months: Long
): Boolean {
    // Compares local calendar days, not milliseconds, so any time on the cutoff day counts.
    // LocalDate.minusMonths clamps the day of month when the target month is shorter.
    val date = Date(timestamp)
    val monthsAgo = LocalDate.now().minusMonths(months)
    val fileDay = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    return fileDay.isAfter(monthsAgo) || fileDay.isEqual(monthsAgo)
}

@JvmStatic
fun groupByLastModified(fileItems: List<FileItem>): ArrayList<DisplayedFile> {
    // mutableMapOf keeps insertion order, so groups come out in the order their date text first
    // appears in fileItems.
    val groupedMap: MutableMap<String, MutableList<FileItem>> = mutableMapOf()
    for (fileItem in fileItems) {
        val lastModified: String = fileItem.lastModified
        // Grouping is by the formatted lastModified text, so two files share a group only when
        // their formatted text matches exactly.
        groupedMap.getOrPut(lastModified) { mutableListOf() }.add(fileItem)
    }
    val displayedFiles: MutableList<DisplayedFile> = ArrayList(groupedMap.size)
    for (entry in groupedMap) {
        val lastModified = entry.key
        val items = entry.value
        displayedFiles.add(
            DisplayedFile(
                lastModified,
                "",
                items.toMutableList()
            )
        )
    }
    return ArrayList(displayedFiles)
}

fun filterRootPaths(list: List<String>): List<String> {
    if (list.isEmpty()) {
        return emptyList()
    }
    // After sorting, indices 0 and 1 are kept unconditionally; later paths are dropped if they
    // start with /storage/emulated/0 (case-insensitive).
    val sortedWith = list.sortedWith(KeyComparator(1))
    val arrayList = ArrayList<String>()
    for (t in 0 until sortedWith.size) {
        val candidatePath = sortedWith[t]
        if (t == 0 || t == 1) {
            arrayList.add(candidatePath)
        } else if (!candidatePath.startsWith(
                "/storage/emulated/0",
                true
            )
        ) {
            // Skip paths that lie inside a path already kept
            if (arrayList.none { candidatePath.contains(it, false) }) {
                // The containment check is a case-sensitive substring test, so a kept "/a/b" also
                // blocks "/x/a/b/c".
                arrayList.add(candidatePath)
            }
        }
    }
    val strippedPaths = ArrayList<String>()
    val iterator: Iterator<Any?> = arrayList.iterator()
    while (iterator.hasNext()) {
        val nextPath = iterator.next() as String
        strippedPaths.add(
            if (nextPath == arrayList.last()) nextPath else if (nextPath.contains(
                    "/storage/emulated/0/Android/data/",
                    false
                )
            ) nextPath.removePrefix(
                "/storage/emulated/0/Android/data/"
            ) else nextPath.removePrefix(
                "/storage/emulated/0/"
            )
        )
    }
    // Removes duplicates created by stripping while keeping first-seen order.
    return strippedPaths.toSet().toList()
}

fun formatDuration(durationMs: Long): String {
    // Integer division drops sub-second parts, and minutes are not capped at 60: 125000 ms gives
    // "02:05", and 3725000 ms gives 3725 s, which is "62:05".
    val totalSeconds: Long = durationMs / 1000
    val minutes: Long = totalSeconds / 60
    val seconds: Long = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

fun buildCategoryMap(context: Context): LinkedHashMap<String, List<String>> {
    val accumulator = LinkedHashMap<String, List<String>>()
    val packageManager = context.packageManager
        // Collects every subdirectory of Android/data/<package> on external storage whose absolute
        // path contains "cache" in any case. A package whose name contains "cache" therefore
        // contributes all of its subdirectories.
        val listAllDataFolderApp: MutableList<String> = ArrayList()
        val installedApplications = packageManager.getInstalledPackages(0)
        for (info in installedApplications) {
            val folder = File(
                Environment.getExternalStorageDirectory(),
                "Android/data/" + info.packageName
            )
            if (folder.exists() && folder.isDirectory) {
                // listFiles returns null when the folder cannot be read, and that package is then
                // skipped.
                val listFile = folder.listFiles()
                if (listFile != null) {
                    for (file in listFile) {
                        if (file.isDirectory &&
                            file.absolutePath.contains("cache", true)
                        ) {
                            listAllDataFolderApp.add(file.absolutePath)
                        }
                    }
                }
            }
        }

        // Keys are inserted in this order (documents, video, application, image, all files), and
        // the LinkedHashMap keeps it; if two resource strings have the same text, the later put
        // overwrites the earlier.
        accumulator[context.getString(R.string.recover_documents)] = emptyList()
        accumulator[context.getString(R.string.recover_video)] = emptyList()
        accumulator[context.getString(R.string.recover_application)] = listAllDataFolderApp
        accumulator[context.getString(R.string.recover_image)] = emptyList()
        val allFilesKey = context.getString(R.string.recover_all_files)
        val listAllApkFiles: MutableList<String> = ArrayList()
        val file = File(Environment.getExternalStorageDirectory(), "Download")
        if (file.exists() && file.isDirectory) {
            val listOfFiles = file.listFiles()
            if (listOfFiles != null) {
                for (downloadFile in listOfFiles) {
                    // Only top-level files in Download are checked, and ".apk" is a case-sensitive
                    // substring match anywhere in the path, not a suffix test.
                    if (downloadFile.isFile && downloadFile.absolutePath.contains(
                            ".apk",
                            false
                        )
                    ) {
                        Log.d("getAllApkFiles", "File in Download Folder: " + downloadFile.name)
                        listAllApkFiles.add(downloadFile.absolutePath)
                    }
                }
            }
        }
        accumulator[allFilesKey] = listAllApkFiles
    return accumulator
}

fun resolveThemeData(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    // The true flag follows references to the final value. The Boolean result is not checked, so
    // an attribute that does not resolve yields the TypedValue's initial data.
    context.getTheme().resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun loadDeviceContacts(context: Context): ArrayList<DeviceContact> {
    val contactList = ArrayList<DeviceContact>()
    val cr: ContentResolver = context.getContentResolver()
    val contactProjection = arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)
    // Queries the phone-number table, so a contact with two numbers yields two DeviceContact
    // entries. A null cursor leaves the list empty.
    cr.query(Phone.CONTENT_URI, contactProjection, null, null, null)?.apply {
        while (moveToNext()) {
            val name =
                getString(getColumnIndex(Phone.DISPLAY_NAME))
            val contactNum =
                getString(getColumnIndex(Phone.NUMBER))
            contactList.add(DeviceContact(name, contactNum))
        }
        // Closed only after the loop has read every row.
        close()
    }
    return contactList
}

fun createFileItem(
    file: File,
    context: Context,
    skipDuration: Boolean
): FileItem {
    val absolutePath = file.absolutePath
    // The timestamp is kept both as display text and as raw milliseconds in originLastModified,
    // which the date filters in filterFiles compare.
    val lastModifiedText = DateFormatter.format(file.lastModified())
    val sizeText = AppUtils.formatFileSize(context, file)
    // Duration is only read when skipDuration is false (the audio and video scans)
    val duration = if (skipDuration) 0L else AppUtils.getMediaDuration(file.absolutePath)
    // With skipDuration, duration is 0 and its text is empty, so the duration filters treat
    // these items as under five minutes.
    val durationText = if (skipDuration) "" else formatDuration(duration)
    return FileItem(
        absolutePath,
        lastModifiedText,
        file.lastModified(),
        durationText,
        duration,
        sizeText,
        file.length()
    )
}

fun getMimeType(extension: String): String {
    // Matching is exact and case-sensitive on an extension without its dot, so "PDF" or ".pdf"
    // falls through to application/octet-stream.
    return when (extension) {
        "doc" -> "application/msword"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "zip" -> "application/zip"
        "pdf" -> "application/pdf"
        "apk" -> "application/vnd.android.package-archive"
        "xls" -> "application/vnd.ms-excel"
        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "ppt" -> "application/vnd.ms-powerpoint"
        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        "stl" -> "application/sla"
        "txt" -> "text/plain"
        "php" -> "application/x-httpd-php"
        else -> "application/octet-stream"
    }
}

fun hideKeyboard(
    context: Context,
    editText: View
) {
    // Hiding works through the given view's window token, so the view must be attached to a window
    // for the call to have a target.
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText.windowToken, 0)
}

// Returns the action type together with the filtered or sorted file list
// (a Triple: action type, the label, the files)



fun filterFiles(
    context: Context,
    result: String,
    originFiles: List<FileItem>,
    startOfDay: Long,
    endOfDay: Long
): Triple<Int, String, List<FileItem>> {
    // Starts as the caller's list. If no branch below matches result, that same list is returned
    // unchanged.
    var originFileItems = originFiles
    // Only the photos, videos and audios labels give 2, 3 and 4; any other label, including every
    // filter or sort label, gives 3.
    val actionType = when (result) {
        context.getString(R.string.photos) -> 2
        context.getString(R.string.videos) -> 3
        context.getString(R.string.audios) -> 4
        else -> 3
    }
    when (result) {
        context.getString(R.string.size) -> {
        }

        "0 - 1MB" -> {
            // Size branches filter allFileItems, not originFiles. 1 MB is 1048576 bytes, so a file
            // of exactly 1048576 bytes lands in "1 - 5MB", not here.
            originFileItems = allFileItems.filter { it.originSize < 1 * 1024 * 1024 }.toMutableList()
        }

        "1 - 5MB" -> {
            // Half-open range: 1048576 bytes is included and 5242880 is not, matching the "> 5MB"
            // branch, which includes 5242880.
            originFileItems = allFileItems.filter { it.originSize in (1 * 1024 * 1024)..<(5 * 1024 * 1024) }
                .toMutableList()
        }

        "> 5MB" -> {
            originFileItems = allFileItems.filter { it.originSize >= 5 * 1024 * 1024 }
                .toMutableList()
        }

        else -> {
            val newList: MutableList<FileItem> = ArrayList()
            when (result) {
                context.getString(R.string.t0_5min) -> {
                    for (item in originFileItems) {
                        // 5 * 60 * 1000 = 300000 ms; a file of exactly five minutes goes to the
                        // next bucket instead.
                        if (item.originDuration < 5 * 60 * 1000) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.t5min_20min) -> {
                    for (item in originFileItems) {
                        // Range 300000 until 1200000 ms, lower bound included, upper bound
                        // excluded.
                        if (item.originDuration in (5 * 60 * 1000)..<(20 * 60 * 1000)) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.t20min_1hour) -> {
                    for (item in originFileItems) {
                        // Range 1200000 until 3600000 ms; exactly one hour falls to the t1hour
                        // branch.
                        if (item.originDuration in (20 * 60 * 1000)..<(60 * 60 * 1000)) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.t1hour) -> {
                    for (item in originFileItems) {
                        if (item.originDuration >= 60 * 60 * 1000) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.t1month) -> {
                    for (item in originFileItems) {
                        // Keeps files modified on or after the day one month before today, judged
                        // by local date.
                        if (isWithinMonths(item.originLastModified, 1)) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.t6month) -> {
                    for (item in originFileItems) {
                        if (isWithinMonths(item.originLastModified, 6)) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.t2year) -> {
                    for (item in originFileItems) {
                        if (isWithinMonths(item.originLastModified, 24)) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.date) -> {
                    for (item in originFileItems) {
                        // The plain date label applies the same 24-month cutoff as t2year.
                        if (isWithinMonths(item.originLastModified, 24)) {
                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }

                context.getString(R.string.f_to_z) -> {
                    // Each sort label passes its own key to KeyComparator and returns a new sorted
                    // list. The input order is kept where the comparator reports ties, since
                    // Kotlin's sortedWith is stable.
                    originFileItems = originFileItems.sortedWith(KeyComparator(4))
                }

                context.getString(R.string.a_to_z) -> {
                    originFileItems = originFileItems.sortedWith(KeyComparator(2))
                }

                context.getString(R.string.small_to_large) -> {
                    originFileItems = originFileItems.sortedWith(KeyComparator(5))
                }

                context.getString(R.string.large_to_small) -> {
                    originFileItems = originFileItems.sortedWith(KeyComparator(3))
                }

                context.getString(R.string.date_option_custom) -> {
                    for (item in originFileItems) {
                        // Both ends are inclusive and compared in raw milliseconds, so endOfDay
                        // should be the last millisecond of the chosen day.
                        if (item.originLastModified in startOfDay..endOfDay) {

                            newList.add(item)
                        }
                    }
                    originFileItems = newList
                }
            }
        }
    }
    return Triple(actionType, result, originFileItems)
}

// Records a recovered file in the database (FileEntity row, replaced when the path is stored already)
suspend fun insertFile(context: Context, entity: FileEntity) {
    // The caller's coroutine reaches this point only through insertFile's suspend signature; all
    // the work is handed to SaveMediaFileTask.
    SaveMediaFileTask(context, entity)
}

fun fromFile(file: File, context: Context, skipDuration: Boolean): FileItem {
    // Same result as createFileItem; kept as a second entry point under another name.
    return createFileItem(file, context, skipDuration)
}

fun filterFolders(list: List<String>): List<String> {
    // Delegates to filterRootPaths, so the sorting, dropping and prefix-stripping rules there
    // apply unchanged.
    return filterRootPaths(list)
}

fun getDeviceContacts(context: Context): ArrayList<DeviceContact> {
    // Delegates to loadDeviceContacts and returns a new list on each call.
    return loadDeviceContacts(context)
}
}
