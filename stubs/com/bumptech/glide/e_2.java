// Stand-in for an R8 static-merge host (com.bumptech.glide.e_2): l = Room's DBUtil.dropFtsSyncTriggers(SQLiteConnection),
// a Room >= 2.7 overload that Room 2.6.1 on our classpath lacks, named by app.melbenex.database.RecoveryDatabaseCallback;
// nothing in the app calls it.
package com.bumptech.glide;

import sqlite.SqlConnection;

public final class e_2 {
    private e_2() {
    }

    /**
     * Empty, while Room's version drops the sync triggers.
     */
    public static void l(SqlConnection connection) {
    }
}
