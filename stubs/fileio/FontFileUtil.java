// Stand-in for androidx.core's TypefaceCompatUtil.mmap (fileio.FontFileUtil) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package fileio;

import android.content.Context;
import android.net.Uri;
import java.nio.MappedByteBuffer;

public final class FontFileUtil {
    private FontFileUtil() {
    }

    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // Always null here, where androidx.core's mmap maps the Uri's file.
        return null;
    }
}
