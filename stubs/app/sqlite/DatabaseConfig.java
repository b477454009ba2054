// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration as read by app.screens.FactoryInvoker
// kind 9 (a copy of FrameworkSQLiteOpenHelper's lazy helper); nothing in the app builds one.
package app.sqlite;

import android.content.Context;
import android.database.DatabaseErrorHandler;

/**
 * Androidx's Configuration holds a Callback and allowDataLossOnRecovery instead of handler and
 * walEnabled.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final DatabaseErrorHandler handler;
    public final boolean useNoBackupDir;
    public final boolean walEnabled;

    public DatabaseConfig(Context context, String name, DatabaseErrorHandler handler, boolean useNoBackupDir,
            boolean walEnabled) {
        this.context = context;
        this.name = name;
        this.handler = handler;
        this.useNoBackupDir = useNoBackupDir;
        this.walEnabled = walEnabled;
    }
}
