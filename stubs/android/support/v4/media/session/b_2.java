// Stand-in for an R8 static-merge host (android.support.v4.media.session.b_2): g = androidx.sqlite's
// execSQL(SQLiteConnection, String), which sqlite 2.4.0 on our classpath lacks, and, as an instance, emoji2's
// EmojiCompat.MetadataRepoLoaderCallback (m = onFailed, n = onLoaded of the stand-in emoji.MetadataRepo); named by the
// R8-merged app.dispatch.DispatchTask, dispatch.DispatchRunnable and app.melbenex.database.RecoveryDatabaseCallback;
// nothing in the app calls it.
package android.support.v4.media.session;

public class b_2 {
    /**
     * Runs nothing, whereas androidx.sqlite's execSQL prepares the statement on the connection and
     * steps it.
     */
    public static void g(sqlite.SqlConnection connection, String sql) {
    }

    public void m(Throwable throwable) {
    }

    // onLoaded (emoji2), named by dispatch.DispatchRunnable.
    public void n(Object metadataRepo) {
    }
}
