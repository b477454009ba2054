// Stand-in for an R8 static-merge host (android.support.v4.media.session.b_2): androidx.sqlite's execSQL (static g)
// and emoji2's EmojiCompat.MetadataRepoLoaderCallback (m = onFailed), named by the R8-merged app.dispatch.DispatchTask
// and app.melbenex.database.RecoveryDatabaseCallback; nothing in the app calls it.
package android.support.v4.media.session;

public class b_2 {
    public static void g(sqlite.SqlConnection connection, String sql) {
    }

    public void m(Throwable throwable) {
    }

    // onLoaded (emoji2), named by dispatch.DispatchRunnable.
    public void n(Object metadataRepo) {
    }
}
