/*
 * One shared list; VideoScanner's endsWith check accepts "clip.mp4" but not "clip.MP4".
 */
package app.media

/**
 * Video formats the video scan accepts (VideoScanner). Each entry is both a file-name suffix
 * (compared case-sensitively with endsWith) and a header label the scan can detect ("mp4", "flv",
 * "webm").
 */
object MediaFormats {
    val formats: List<String> = listOf("mp4", "mkv", "webm", "3gp", "avi", "mov", "flv", "m4v", "wmv")
}
