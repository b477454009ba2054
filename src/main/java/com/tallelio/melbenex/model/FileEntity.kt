package com.tallelio.melbenex.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// One recovered file as stored in the "File" table. Columns follow the table's order.
@Entity(tableName = "File")
data class FileEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val name: String,
    val path: String,
    // "IMAGE", "VIDEO", "AUDIO" or "DOCUMENT"
    val type: String,
    // Date text of the recovery
    val date: String,
    @ColumnInfo(name = "origin_recovered_date")
    val dateMillis: Long,
    // Duration text; empty for images and documents
    val duration: String = "",
    @ColumnInfo(name = "origin_duration")
    val durationMillis: Long = 0,
    // Formatted size text
    val size: String,
    @ColumnInfo(name = "origin_size")
    val sizeBytes: Long
)
