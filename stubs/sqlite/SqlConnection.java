// Stand-in for androidx.sqlite's SQLiteConnection (sqlite >= 2.5, not in the 2.4.0 we use) as the hand-copied Room >= 2.7
// open delegate app.melbenex.database.RecoveryDatabaseCallback names it; nothing in the app calls it.
package sqlite;

/**
 * Declares none of androidx.sqlite's SQLiteConnection methods, such as prepare and close.
 */
public interface SqlConnection {
}
