// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration as the obfuscated D0.B_2 (a = useNoBackupDirectory,
// b = context, c = name, d = callback) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package D0;

public class B_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
