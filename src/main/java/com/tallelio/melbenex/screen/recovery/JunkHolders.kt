/*
 * Groups a list of path strings under one name; serializable.
 */
package com.tallelio.melbenex.screen.recovery

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JunkHolders(
    val name: String = "",
    val allJunk: MutableList<String> = arrayListOf()
) : Serializable
