/*
 * Holds one month number with the days listed under it.
 */
package com.tallelio.melbenex.screen.detail

import androidx.annotation.Keep

@Keep
data class Month(val month: Int, val days: List<Day>)
