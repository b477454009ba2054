// Stand-in for Room's SupportSQLiteConnection (connection.DatabaseConnection) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package connection;

import androidx.sqlite.db.SupportSQLiteDatabase;
import sqlite.Connection;

public class DatabaseConnection implements Connection {
    public DatabaseConnection(SupportSQLiteDatabase database) {
    }
}
