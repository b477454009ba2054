// Stand-in for an SQLite connection as used by app.util.AppUtils.readIndexInfo (nothing calls it).
package sql;

public interface SqlConnection {
    SqlCursor query(String sql);
}
