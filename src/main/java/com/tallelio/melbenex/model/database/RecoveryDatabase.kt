/*
 * Room database holding the File and Contact tables, reached through one lazily built,
 * process-wide instance that hands out the two DAOs.
 */
package com.tallelio.melbenex.model.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tallelio.melbenex.model.ContactEntity
import com.tallelio.melbenex.model.FileEntity
import filestore.FileEntityDao

// The app's database: recovered files and backed-up contacts.
@Database(entities = [FileEntity::class, ContactEntity::class], version = 3, exportSchema = false)
abstract class RecoveryDatabase : RoomDatabase() {

    abstract fun fileDao(): FileEntityDao

    abstract fun contactDao(): ContactDao

    companion object {
        @Volatile
        private var instance: RecoveryDatabase? = null

        // One database for the whole app, opened with the application context.
        @JvmStatic
        fun getInstance(context: Context): RecoveryDatabase {
            // The volatile read skips the lock once the instance exists. The second check inside
            // synchronized stops two threads from each building a database.
            return instance ?: synchronized(this) {
                // The application context keeps the long-lived instance from holding on to an
                // activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    RecoveryDatabase::class.java,
                    "recovery_database"
                ).build().also { instance = it }
            }
        }
    }
}
