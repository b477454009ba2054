// Stand-in for Room's SharedSQLiteStatement as copied into app.screens.FactoryInvoker kind 6 (its
// createNewStatement); nothing in the app builds one. Only the members that kind calls.
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class StatementSource {
    public final Database database;

    protected StatementSource(Database database) {
        this.database = database;
    }

    public abstract String sql();

    // Stand-in for the RoomDatabase the statement belongs to.
    public interface Database {
        void assertNotMainThread();

        void assertNotSuspendingTransaction();

        SupportSQLiteOpenHelper getOpenHelper();
    }
}
