/*
 * Reads File rows by path or by type and inserts, updates or deletes them; Room generates the
 * implementation from these annotations.
 */
package filestore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tallelio.melbenex.model.FileEntity

// Access to the "File" table of RecoveryDatabase. Blocking calls: run them off the main thread.
@Dao
interface FileEntityDao {

    /**
     * LIMIT 1 returns at most one row, and with no match the result is null; getByType gives an
     * empty list instead.
     */
    @Query("SELECT * FROM File WHERE path = :path LIMIT 1")
    fun getByPath(path: String): FileEntity?

    @Query("SELECT * FROM File WHERE type = :type")
    fun getByType(type: String): List<FileEntity>

    @Insert
    fun insert(entity: FileEntity)

    @Update
    fun update(entity: FileEntity)

    @Query("DELETE FROM File WHERE path = :path")
    fun deleteByPath(path: String)
}
