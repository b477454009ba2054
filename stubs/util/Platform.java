// Stand-in for media3's Util.SDK_INT holder (util.Platform.sdkInt) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package util;

public final class Platform {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private Platform() {
    }
}
