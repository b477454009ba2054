// Stand-in for the constructor of sqlite-framework's FrameworkSQLiteOpenHelper under its obfuscated name (S1.h_2),
// called by app.codec.factory.CompatFactory (a copy of FrameworkSQLiteOpenHelperFactory.create); the class is
// Kotlin-internal in sqlite-framework 2.4.0, so this builds the same helper through the public
// FrameworkSQLiteOpenHelperFactory. Nothing in the app calls it.
package S1

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun h_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory)
)
