/*
 * Data holder for one row of the language picker, whose identity is its code.
 */
package com.tallelio.melbenex.adapter

/**
 * One language of the language list: its code ("en"), display name and flag. Two items are equal
 * when their codes are, so an item rebuilt from a stored code matches its list entry.
 */
data class LanguageItem(
    val code: String = "",
    val name: String = "",
    val drawable: Int = 0
) {
    override fun equals(other: Any?): Boolean = other is LanguageItem && other.code == code

    /**
     * Hashes the code alone to agree with equals, so items with equal codes fall into the same
     * hash bucket.
     */
    override fun hashCode(): Int = code.hashCode()
}
