// Stand-in for the options value that app.screens.FactoryInvoker kind 9 hands to AppSQLiteOpenHelper
// (DatabaseOptions(27, 0)); its library origin is not identified and nothing reads it.
package app.options;

public final class DatabaseOptions {
    public final int flags;
    public final byte mode;

    public DatabaseOptions(int flags, byte mode) {
        this.flags = flags;
        this.mode = mode;
    }
}
