// Stand-in for androidx.sqlite's SQLiteConnection (sqlite.Connection) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package sqlite;

/**
 * Declares none of androidx.sqlite's SQLiteConnection methods, such as prepare and close.
 */
public interface Connection {
}
