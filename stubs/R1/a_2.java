// Stand-in for an androidx.sqlite.db type under its obfuscated name (R1.a_2), not identified (perhaps
// SupportSQLiteDatabase), passed to the never-built kind 1 of app.recovery.ui.DispatchCallback. No members are used.
package R1;

public class a_2 {
}
