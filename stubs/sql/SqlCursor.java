// Stand-in for an SQLite statement as read by app.util.AppUtils.readDependencyRows/readIndexInfo (nothing
// calls them): a Cursor that also steps to its next row.
package sql;

import android.database.Cursor;

public abstract class SqlCursor implements Cursor {
    public abstract boolean step();
}
