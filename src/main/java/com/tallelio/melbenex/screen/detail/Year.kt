/*
 * Holds one year number with the months listed under it.
 */
package com.tallelio.melbenex.screen.detail

import androidx.annotation.Keep

@Keep
data class Year(val year: Int, val months: List<Month>)
