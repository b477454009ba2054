package app.media

/**
 * Folders the whole-storage image scan (MediaScanner) looks in: a file's path must contain one of
 * these, ignoring case (paths with "DCIM" are skipped there).
 */
val scanFolders: List<String> = listOf(
    "Android", "Pictures", "Download", "Documents", "Movies", "Music",
    "WhatsApp", "Telegram", "Screenshots", ".thumbnails", ".trash", "cache"
)
