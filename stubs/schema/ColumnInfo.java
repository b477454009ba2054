// Stand-in for Room's TableInfo.Column (args in R8's order: primaryKeyPosition, name, type, defaultValue, notNull,
// createdFrom) as app.melbenex.database.RecoveryDatabaseCallback builds it; nothing in the app calls it.
package schema;

public final class ColumnInfo {
    /**
     * Keeps nothing; Room's TableInfo.Column stores these and derives an affinity from type.
     */
    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull,
            int createdFrom) {
    }
}
