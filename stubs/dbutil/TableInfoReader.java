// Stand-in for Room >= 2.7's TableInfo.read(SQLiteConnection, table) that R8 merged into
// app.melbenex.database.RecoveryDatabaseCallback; nothing in the app calls it (room-compiler 2.6.1 generates the real
// schema check in RecoveryDatabase_Impl).
package dbutil;

import schema.TableInfo;
import sqlite.SqlConnection;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(SqlConnection connection, String tableName) {
        // Returns null; Room's read returns the table's schema.
        return null;
    }
}
