// Stand-in for media3's Util.SDK_INT (read as BuildInfo.value) that R8 merged into app.media.source.CacheDataSink;
// nothing in the app calls it.
package util;

import android.os.Build;

public final class BuildInfo {
    public static final int value = Build.VERSION.SDK_INT;
}
