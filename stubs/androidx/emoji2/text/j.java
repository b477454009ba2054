// Stand-in for emoji2's executor-forwarding load callback under its obfuscated name (androidx.emoji2.text.j: an
// anonymous EmojiCompat.MetadataRepoLoaderCallback inside the library, which no outside code can name) that R8
// merged into app.dispatch.DispatchTask; it extends the real public callback class. Nothing in the app calls it.
package androidx.emoji2.text;

import android.support.v4.media.session.b_2;
import java.util.concurrent.Executor;

/**
 * Both callbacks do nothing here, whereas emoji2's version passes each on to the wrapped callback.
 */
public class j extends EmojiCompat.MetadataRepoLoaderCallback {
    public j(b_2 callback, Executor executor) {
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
