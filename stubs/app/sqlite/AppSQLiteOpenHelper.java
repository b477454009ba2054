// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper as built by app.screens.FactoryInvoker
// kind 9; nothing in the app reaches that kind. A plain SQLiteOpenHelper with no schema of its own.
package app.sqlite;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.options.DatabaseOptions;

public class AppSQLiteOpenHelper extends SQLiteOpenHelper {
    public final DatabaseOptions options;

    public AppSQLiteOpenHelper(Context context, String name, DatabaseOptions options, DatabaseErrorHandler handler) {
        // Version 1 and empty hooks, while androidx's OpenHelper takes both from its Callback.
        super(context, name, null, 1, handler);
        this.options = options;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
