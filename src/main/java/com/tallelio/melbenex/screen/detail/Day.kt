/*
 * Holds one day number, the leaf of the Year, Month and Day tree.
 */
package com.tallelio.melbenex.screen.detail

import androidx.annotation.Keep

@Keep
data class Day(val day: Int)
