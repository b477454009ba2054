/*
 * Room generates this DAO's implementation: getAll reads every stored contact and insert adds one
 * row.
 */
package com.tallelio.melbenex.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tallelio.melbenex.model.ContactEntity

// Access to the "Contact" table of RecoveryDatabase. Blocking calls: run them off the main thread.
@Dao
interface ContactDao {

    @Query("SELECT * FROM Contact")
    fun getAll(): List<ContactEntity>

    /**
     * An entity with a null id gets a generated key.
     */
    @Insert
    fun insert(entity: ContactEntity)
}
