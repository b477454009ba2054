// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzeju: offline ping buffer (d state, g flush)) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.gms.ads.internal.util.client.zzu;

public final class zzeju {
    public static int d;

    private zzeju() {
    }

    public static void g(SQLiteDatabase database, zzu sink) {
    }
}
