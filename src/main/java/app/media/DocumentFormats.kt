/*
 * One fixed list of twelve extensions, held in a singleton so every reader shares the same
 * instance.
 */
package app.media

/**
 * Document extensions the document scan accepts (FileScanner), without the dot, compared ignoring
 * case. The same set FileUtils.getMimeType knows.
 */
object DocumentFormats {
    val extensions: List<String> = listOf("doc", "docx", "zip", "pdf", "apk", "xls", "xlsx", "ppt", "pptx", "stl", "txt", "php")
}
