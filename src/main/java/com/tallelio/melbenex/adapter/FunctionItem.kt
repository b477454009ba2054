package com.tallelio.melbenex.adapter

import app.picker.ItemColor

/**
 * One home card or row: title, description, icon, the size text of the remove rows ("" hides it)
 * and its background colour.
 */
data class FunctionItem(
    val name: String,
    val description: String,
    val icon: Int,
    val fileSize: String = "",
    val functionBackground: ItemColor
)
