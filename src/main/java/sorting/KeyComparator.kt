/*
 * Compares two items by one key that kind chooses. The file-name and size kinds cast to FileItem,
 * and every other kind casts to String, so the item type must match the kind.
 */
package sorting

import com.tallelio.melbenex.screen.recovery.FileItem

// Sort orders of the file lists; kind picks the key:
// 2 name A to Z, 4 name Z to A, 5 size small to large, 3 size large to small (FileItem);
// 1, 18, 19, 21 paths, ignoring case (String).
class KeyComparator<T>(private val kind: Int) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return when (kind) {
            2 -> fileName(a).compareTo(fileName(b), true)
            4 -> fileName(b).compareTo(fileName(a), true)
            5 -> (a as FileItem).originSize.compareTo((b as FileItem).originSize)
            3 -> (b as FileItem).originSize.compareTo((a as FileItem).originSize)
            else -> String.CASE_INSENSITIVE_ORDER.compare(a as String, b as String)
        }
    }

    private fun fileName(item: T): String {
        // Keeps the text after the last slash, so /x/b.png gives b.png, and a path with no slash
        // is used whole.
        return (item as FileItem).filePath.substringAfterLast('/')
    }
}
