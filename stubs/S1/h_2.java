// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under its obfuscated name (S1.h_2) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package S1;

import android.content.Context;
import R1.b_2;
import R1.d_2;

public class h_2 implements d_2 {
    public h_2(Context context, String name, b_2 callback, boolean useNoBackupDirectory) {
    }
}
