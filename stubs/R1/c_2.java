// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under its obfuscated name (R1.c_2, i = create) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package R1;

public interface c_2 {
    d_2 i(D0.B_2 configuration);
}
