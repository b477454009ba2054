/*
 * Holds a file path, its modified time, and its file items.
 */
package com.tallelio.melbenex.screen.recovery

import androidx.annotation.Keep

@Keep
data class DisplayedFile(
    val lastModified: String = "",
    val path: String = "",
    val items: MutableList<FileItem> = arrayListOf()
)
