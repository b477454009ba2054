/*
 * Collects unrelated static helpers in the companion of an abstract class. They cover view lookup
 * and visibility checks, span and list setup, Exif-aware bitmap decoding, single-element
 * coroutine-context operations, media duration, file deletion and size formatting, and SQLite
 * schema reads through SqlCursor. Most helpers stand alone: deleteFile and the two size-summary
 * names forward to deleteFileAndRecord and formatTotalFileSize, and readDependencyRows builds on
 * newItemList and finalizeList. The only shared state is in deleteFileAndRecord, which decrements
 * JunkFragment.pendingScanCount and lazily creates the DispatchingCallback instance. The instance
 * member decode checks a ByteBuffer and passes it to decodeBuffer, which subclasses implement.
 */
package app.util

import state.FixedBuffer
import state.SimpleBuffer
import state.StateHolder
import lists.ItemList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import schema.IndexEntry
import schema.IndexInfo
import sql.SqlConnection
import sql.SqlCursor
import androidx.core.view.ViewCompat
import input.DecodeRequest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import app.adsession.util.SessionHelperBase
import app.junk.JunkFragment
import app.media.CleanupTask
import app.recovery.core.DispatchingCallback
import com.tallelio.melbenex.R
import sorting.KeyComparator
import exif.ExifReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.media3.common.Metadata
import decoder.ExceptionFactory
import androidx.media3.common.util.Assertions

abstract class AppUtils {

    companion object {

        /**
         * Checks run in order, so a detached view reports "notAttached" whatever its visibility.
         * Null means attached, VISIBLE and alpha not exactly 0; an alpha of 0.01 still counts as
         * shown.
         */
        fun getViewVisibilityStatus(view: View): String? {
            return when {
                !view.isAttachedToWindow -> "notAttached"
                view.visibility == View.GONE -> "viewGone"
                view.visibility == View.INVISIBLE -> "viewInvisible"
                view.visibility != View.VISIBLE -> "viewNotVisible"
                view.alpha == 0.0f -> "viewAlphaZero"
                else -> null
            }
        }

        /**
         * getSpans returns every span of the same class that overlaps the range. Only one with
         * exactly the same start, end and SPAN_EXCLUSIVE_EXCLUSIVE flag is removed, so repeated
         * calls do not stack duplicates while other overlapping spans stay.
         */
        fun setUniqueSpan(spannable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Remove any existing specific spans of the same type.
            spannable.getSpans(start, end, span::class.java).forEach {
                if (spannable.getSpanStart(it) == start && spannable.getSpanEnd(it) == end && spannable.getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    spannable.removeSpan(it)
                }
            }
            // Set the new span.
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Seals and freezes the list in every case, but an empty list is swapped for the shared
         * ItemList.EMPTY, so callers get the sealed instance back only when it holds at least one
         * item.
         */
        fun finalizeList(list: ItemList): ItemList {
            list.seal()
            list.frozen = true
            return if (list.count > 0) {
                list
            } else {
                ItemList.EMPTY
            }
        }

        /**
         * Returns the sum of its arguments, throwing an exception if the result overflows an `int`.
         */
        fun addExact(first: Int, second: Int): Int {
            // Widening to Long makes the sum exact. For example, Int.MAX_VALUE + 1 gives
            // 2147483648L, toInt wraps it to -2147483648, the round trip differs and the method
            // throws; 2 + 3 round-trips to 5 and is returned.
            val result = first.toLong() + second
            val sumAsInt = result.toInt()
            val isInIntRange = result == sumAsInt.toLong()
            if (!isInIntRange) {
                throw ArithmeticException("overflow: checkedAdd($first, $second)")
            }
            return sumAsInt
        }


        /**
         * Only an argument of 1 yields a FixedBuffer; 0 and every other value, negatives included,
         * yield a SimpleBuffer. Both are built with 2 and returned as SessionHelperBase.
         */
        fun newBuffer(expectedInputs: Int): SessionHelperBase {
            return when (expectedInputs) {
                0 -> SimpleBuffer<Any>(2)
                1 -> FixedBuffer<Any>(2)
                else -> SimpleBuffer<Any>(2)
            }
        }

        fun newItemList(): ItemList {
            return ItemList(10)
        }

        /**
         * Decodes a [Bitmap] from the first [length] bytes of [bytes] and rotates it
         * according to the Exif orientation found in [bytes].
         *
         * @throws IllegalStateException in case the decoder fails to decode the input bytes.
         */
        @Throws(IOException::class)
        fun decodeOrientedBitmap(
            length: Int,
            bytes: ByteArray
        ): Bitmap {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null)
            if (bitmap == null) {
                throw ExceptionFactory.withMessage(
                    IllegalStateException(),
                    "Could not decode image data"
                )
            }

            var rotate = 0
            // Decoding uses only the first length bytes, but the Exif reader is given the whole
            // array.
            ByteArrayInputStream(bytes).use { imageStream ->
                val exif = ExifReader(imageStream)
                val orientationTag = exif.getTag("Orientation")
                // An unparsable orientation value counts as the default orientation.
                val orientation = try {
                    orientationTag?.readIntValue(exif.byteOrder) ?: 1
                } catch (nfe: NumberFormatException) {
                    1
                }

                // Exif values 6 and 7 rotate by 90, 3 and 4 by 180, and 5 and 8 by 270. Any other
                // value, including the default 1, leaves rotate at 0.
                when (orientation) {
                    6, 7 -> rotate = 90
                    3, 4 -> rotate = 180
                    5, 8 -> rotate = 270
                }
            }

            // Only a non-zero angle makes a rotated copy, built unfiltered from the full bitmap;
            // otherwise the decoded bitmap is returned unchanged.
            if (rotate != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotate.toFloat())
                return Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
            }
            return bitmap
        }

        /**
         * Searches each direct child's subtree in child order and returns the first match. The
         * view itself is never tested, so a match on the parent's own id is missed. A view that is
         * not a ViewGroup gives null.
         */
        @JvmStatic
        fun findViewInChildren(view: View, childResId: Int): View? {
            if (view is ViewGroup) {
                val viewGroup = view
                for (i in 0 until viewGroup.childCount) {
                    val child = viewGroup.getChildAt(i)
                    val result = child.findViewById<View>(childResId)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }

        // The typed form callers use; it is androidx.viewbinding.ViewBindings.findChildViewById.
        @JvmStatic
        fun <T : View> findChildViewById(view: View, id: Int): T? =
            androidx.viewbinding.ViewBindings.findChildViewById(view, id)

        /**
         * Treats the element as a context holding only itself, so the fold applies the operation
         * once, to the initial value and the element.
         */
        fun foldContext(
            element: CoroutineContext.Element,
            initial: Any?,
            operation: (Any?, CoroutineContext.Element) -> Any?
        ): Any? {
            return operation.invoke(initial, element)
        }

        /**
         * Acts as a one-element context lookup: the element is returned only when its key equals
         * the requested key.
         */
        fun getElementForKey(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>
        ): CoroutineContext.Element? {
            return if (element.key == key) element else null
        }

        /**
         * Returns the duration metadata, in milliseconds, as a Long. A missing value gives 0, and
         * so does any exception, a non-numeric string included, because NumberFormatException is
         * caught by the general handler.
         */
        fun getMediaDuration(filePath: String): Long {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(filePath)
                val durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                durationString?.toLong() ?: 0L // Return 0 if the duration is not available or cannot be parsed.
            } catch (e: Exception) {
                e.printStackTrace() // Log the exception if there is an error.
                0L // Return a default value in case of an error.
            } finally {
                // Runs on success and on failure, so the retriever is released on every path.
                retriever.release()
            }
        }

        /**
         * The list is fixed at one element and accepts null.
         */
        fun singletonListOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        /**
         * Removing the element's own key leaves an empty context; any other key leaves the element
         * unchanged.
         */
        fun removeKeyFromContext(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) {
                EmptyCoroutineContext
            } else {
                element
            }
        }


        // Same as deleteFileAndRecord
        fun deleteFile(context: Context, filePath: String): Boolean {
            return deleteFileAndRecord(context, filePath)
        }

        // Same as formatTotalFileSize (DeleteFilesCoroutine's name)
        fun filesSummary(context: Context, filepaths: List<String>): String {
            return formatTotalFileSize(context, filepaths)
        }

        // Same as formatTotalFileSize (ConclusionActivity's name)
        fun totalFileSize(context: Context, filepaths: List<String>): String {
            return formatTotalFileSize(context, filepaths)
        }


        // Deletes a file and, if that succeeds, its stored record in the background
        fun deleteFileAndRecord(context: Context, filePath: String): Boolean {
            return try {
                val file = File(filePath)
                // A missing path returns false without touching any state. File.delete also
                // returns false for a non-empty directory, and any exception thrown here is turned
                // into false.
                if (file.exists()) {
                    val deleted = file.delete()
                    if (deleted) {
                        // Decremented only after a real deletion, once per deleted file.
                        JunkFragment.pendingScanCount--
                        if (DispatchingCallback.instance == null) {
                            DispatchingCallback.instance = DispatchingCallback(context.applicationContext)
                        }
                        val callback = DispatchingCallback.instance
                        if (callback != null) {
                            // The cleanup runs in a new IO scope not tied to any lifecycle, and
                            // true is returned without waiting for it to finish.
                            CoroutineScope(Dispatchers.IO).launch {
                                CleanupTask(callback, filePath).run()
                            }
                        }
                        true
                    } else false
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }


        /**
         * Adding to an empty context yields just the element. Otherwise the fold starts from the
         * element and adds each element of context in turn, so an element in context with the same
         * key replaces the first argument.
         */
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            return if (context === EmptyCoroutineContext) {
                element
            } else {
                context.fold<CoroutineContext>(element) { acc, element ->
                    acc + element
                }
            }
        }

        /**
         * Reads the columns by name ("id", "seq", "from", "to") and narrows the two Long columns
         * to Int. An empty cursor goes through finalizeList to ItemList.EMPTY and comes back as an
         * empty sorted list.
         */
        fun readDependencyRows(cursor: SqlCursor): List<IndexEntry> {
            val cursorIndexOfId = SessionHelperBase.getColumnIndex(cursor, "id")
            val cursorIndexOfSeq = SessionHelperBase.getColumnIndex(cursor, "seq")
            val cursorIndexOfFrom = SessionHelperBase.getColumnIndex(cursor, "from")
            val cursorIndexOfTo = SessionHelperBase.getColumnIndex(cursor, "to")
            val destination = newItemList()
            while (cursor.step()) {
                destination.add(
                    IndexEntry(
                        cursor.getLong(cursorIndexOfId).toInt(), cursor.getLong(
                            cursorIndexOfSeq
                        ).toInt(), cursor.getString(cursorIndexOfFrom), cursor.getString(cursorIndexOfTo)
                    )
                )
            }
            return finalizeList(destination).sorted()
        }

        fun readIndexInfo(connection: SqlConnection, name: String, isUnique: Boolean): IndexInfo? {
            return connection.query("PRAGMA index_xinfo(`$name`)").use { cursor: SqlCursor ->
                val columns = LinkedHashMap<Int?, String?>()
                val orders = LinkedHashMap<Int?, String?>()
                val seqnoColumnIndex = SessionHelperBase.getColumnIndex(cursor, "seqno")
                val cidColumnIndex = SessionHelperBase.getColumnIndex(cursor, "cid")
                val nameColumnIndex = SessionHelperBase.getColumnIndex(cursor, "name")
                val descColumnIndex = SessionHelperBase.getColumnIndex(cursor, "desc")
                // If any of the four expected columns is missing from the result, there is no
                // IndexInfo and null is returned.
                if ((seqnoColumnIndex == -1) || (cidColumnIndex == -1) || (nameColumnIndex == -1) || (descColumnIndex == -1)) {
                    return@use null
                }
                while (cursor.step()) {
                    val cid = cursor.getLong(cidColumnIndex).toInt()
                    // In index_xinfo, SQLite reports the rowid with cid -1 and expression columns
                    // with cid -2, so those rows are skipped.
                    if (cid < 0) {
                        continue
                    }
                    val seq = cursor.getLong(seqnoColumnIndex).toInt()
                    val columnName = cursor.getString(nameColumnIndex)
                    // A positive desc value marks a descending column; 0 gives "ASC".
                    val order = if (cursor.getLong(descColumnIndex) > 0) "DESC" else "ASC"
                    columns[seq] = columnName
                    orders[seq] = order
                }
                // Both maps are keyed by seqno, and a repeated seqno overwrites the earlier entry.
                // Each map is sorted with KeyComparator before only its values are kept, giving
                // parallel column and order lists.
                val columnList = columns.entries.sortedWith(
                    KeyComparator<Map.Entry<Int?, String?>>(10)
                ).map { (_, value) ->
                    value
                }.toList()
                val orderList = orders.entries.sortedWith(
                    KeyComparator<Map.Entry<Int?, String?>>(11)
                ).map { (_, value) ->
                    value
                }.toList()
                return IndexInfo(name, isUnique, columnList, orderList)
            }
        }

    /**
     * Matching is exact and case-sensitive, so "PDF" or ".pdf" falls back to the plain icon, as
     * does "txt" and any unlisted extension.
     */
    fun getFileIconRes(fileExtension: String): Int {
        var iconResId = R.drawable.plain_file_icon // Default icon

        when (fileExtension) {
            "pdf" -> iconResId = R.drawable.pdf_file_icon
            "txt" -> iconResId = R.drawable.plain_file_icon
            "doc" -> iconResId = R.drawable.doc_file_icon
            "docx" -> iconResId = R.drawable.docx_file_icon
            "xls" -> iconResId = R.drawable.xls_file_icon
            "xlsx" -> iconResId = R.drawable.xlsx_file_icon
            "ppt" -> iconResId = R.drawable.ppt_file_icon
            "pptx" -> iconResId = R.drawable.pptx_file_icon
            "zip" -> iconResId = R.drawable.zip_file_icon
            "php" -> iconResId = R.drawable.php_file_icon
            "sample" -> iconResId = R.drawable.sample_file_icon
        }

        return iconResId
    }


        // Sums the elevation of all ancestor views and stores it as the parent offset
        fun syncParentOffset(view: View, stateHolder: StateHolder) {
            val scrollOptions = stateHolder.viewState.scrollOptions
            if (scrollOptions == null || !scrollOptions.enabled) {
                return
            }
            var parent = view.parent
            var parentOffset = 0f
            // The walk stops at the first parent that is not a View, so the root's non-View parent
            // adds nothing. For example, ancestors with Z values 4 and 2 give an offset of 6.
            while (parent is View) {
                parentOffset += ViewCompat.getZ(parent)
                parent = parent.getParent()
            }
            val viewState = stateHolder.viewState
            // The state is written and an update requested only when the offset changed, so
            // repeated calls with the same layout do not trigger updates.
            if (viewState.parentOffset != parentOffset) {
                viewState.parentOffset = parentOffset
                stateHolder.requestUpdate()
            }
        }

        /**
         * Uses 1024-based thresholds, checked largest first. For example, 1536 bytes gives "1.50
         * KB" and 1,572,864 gives "1.50 MB". The %,.2f format follows the default locale's
         * grouping and decimal marks. Zero-length files use the lowercase byte string, and a
         * missing file gives the does-not-exist string.
         */
        fun formatFileSize(context: Context, file: File): String {
            return if (file.exists()) {
                when {
                    file.length() >= 1024 * 1024 * 1024 -> {
                        // File size is at least 1 GB
                        "${String.format("%,.2f", (file.length() / (1024.0 * 1024 * 1024)).toFloat())} GB"
                    }
                    file.length() >= 1024 * 1024 -> {
                        // File size is at least 1 MB
                        "${String.format("%,.2f", (file.length() / (1024.0 * 1024)).toFloat())} MB"
                    }
                    file.length() >= 1024 -> {
                        // File size is at least 1 KB
                        "${String.format("%,.2f", (file.length() / 1024.0).toFloat())} KB"
                    }
                    file.length() > 0 -> {
                        // File size is less than 1 KB
                        "${file.length()} ${context.getString(R.string.bytes)}"
                    }
                    else -> {
                        // File size is 0 bytes
                        "${file.length()} ${context.getString(R.string.byte_lowercase)}"
                    }
                }
            } else {
                context.getString(R.string.fileOrFolderDoesnotExist)
            }
        }
        fun formatTotalFileSize(context: Context, filepaths: List<String>): String {
            var totalFileSize: Long = 0

            for (path in filepaths){
                val file = File(path)
                // walkTopDown on a plain file yields just that file, so single files and folders
                // are both summed through the same path. Paths that do not exist add nothing to
                // the total.
                if (file.exists()){
                    // A folder (a general-junk cache folder) counts every file inside it
                    val fileSize = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                    totalFileSize += fileSize
                    println("showTotalFileSize 0123: ${file.absolutePath} and $totalFileSize")
                }else{
                    context.getString(R.string.fileOrFolderDoesnotExist)
                }
            }

            // Format the total file size
            println("showTotalFileSize: $totalFileSize")
            // Uses the same scale as formatFileSize. For example, files of 600 and 500 bytes total
            // 1100, and 1100 / 1024 ≈ 1.074 gives "1.07 KB".
            return when {
                totalFileSize >= 1024 * 1024 * 1024 -> {
                    "${String.format("%,.2f", (totalFileSize / (1024.0 * 1024 * 1024)).toFloat())} GB"
                }
                totalFileSize >= 1024 * 1024 -> {
                    "${String.format("%,.2f", (totalFileSize / (1024.0 * 1024)).toFloat())} MB"
                }
                totalFileSize >= 1024 -> {
                    "${String.format("%,.2f", (totalFileSize / 1024.0).toFloat())} KB"
                }
                totalFileSize > 0 -> {
                    "${totalFileSize} ${context.getString(R.string.bytes)}"
                }
                else -> {
                    "${totalFileSize} ${context.getString(R.string.byte_lowercase)}"
                }
            }
        }

        /**
         * Locale.US keeps the decimal point a dot, and alpha is scaled to 0–1 with three decimals.
         * For example, 0x80FF0000 gives "rgba(255,0,0,0.502)".
         */
        fun colorToRgbaString(color: Int): String {
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }
    }

    /**
     * Fixed entry point: checkArgument throws IllegalArgumentException when the buffer check
     * fails, so decodeBuffer is reached only with a buffer whose backing array indices match
     * buffer positions.
     */
    fun decode(request: DecodeRequest): Metadata {
        // The buffer must be array-backed and start at position and array offset zero.
        val imageBuffer = request.buffer
        Assertions.checkArgument(
            imageBuffer.position() == 0 &&
                imageBuffer.hasArray() && (imageBuffer.arrayOffset() == 0)
        )
        return decodeBuffer(request, imageBuffer)
    }

    /**
     * Subclasses supply the actual decoding and may index imageBuffer.array() directly from 0,
     * given the checks in decode.
     */
    abstract fun decodeBuffer(request: DecodeRequest, imageBuffer: ByteBuffer): Metadata

}
