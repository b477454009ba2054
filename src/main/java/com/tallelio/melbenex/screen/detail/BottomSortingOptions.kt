/*
 * Holds the icon, name and sub name of one sorting option row.
 */
package com.tallelio.melbenex.screen.detail

import androidx.annotation.Keep

@Keep
data class BottomSortingOptions(
    val icon: Int = 0,
    var name: String = "",
    val subName: String = ""
)
