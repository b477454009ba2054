// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under its obfuscated name (R1.b_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package R1;

public class b_2 {
}
