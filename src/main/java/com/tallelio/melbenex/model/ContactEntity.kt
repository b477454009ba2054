package com.tallelio.melbenex.model

import androidx.room.Entity
import androidx.room.PrimaryKey

// One backed-up contact as stored in the "Contact" table.
@Entity(tableName = "Contact")
data class ContactEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val name: String,
    val number: String
)
