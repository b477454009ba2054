// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its obfuscated name (R1.d_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package R1;

public interface d_2 {
}
