// Stand-in for Room's TableInfo (name, columns, foreign keys, indices) as app.melbenex.database.RecoveryDatabaseCallback
// (a hand copy of Room >= 2.7's open delegate) builds it; nothing in the app calls it.
package schema;

import java.util.Map;
import java.util.Set;

public final class TableInfo {
    /**
     * Keeps none of these; Room's TableInfo stores them to compare schemas.
     */
    public TableInfo(String name, Map<String, ColumnInfo> columns, Set<String> foreignKeys, Set<String> indices) {
    }
}
