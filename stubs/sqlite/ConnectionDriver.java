// Stand-in for androidx.sqlite's SQLiteDriver (sqlite.ConnectionDriver) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package sqlite;

public interface ConnectionDriver {
    Connection open(String fileName);
}
