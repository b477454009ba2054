// Stand-in for AndroidX's OnApplyWindowInsetsListener as Material's AppBarLayout and BottomSheetDialog implement
// it, which R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it. Declares only the
// member DispatchingCallback overrides.
package viewsupport;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface RecordVideoCoroutine {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
