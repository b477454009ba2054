/*
 * Describes one listed file, pairing display strings with raw numeric values; isSelected is
 * mutable for selection state.
 */
package com.tallelio.melbenex.screen.recovery

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FileItem(
    val filePath: String = "",
    val lastModified: String = "",
    val originLastModified: Long = 0,
    val duration: String = "",
    val originDuration: Long = 0,
    val size: String = "",
    val originSize: Long = 0,
    var isSelected: Boolean = false
) : Serializable
