// Stand-in for the private parts of Material's BottomSheetDialog (its behavior, sheet view, window and
// edge-to-edge callback) read by the insets listener R8 merged into app.recovery.core.DispatchingCallback; nothing
// in the app calls it.
package sheetdialog;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialog {
    public BottomSheetBehavior<?> behavior;
    public View sheet;
    public Window window;
    public InsetsCallback insetsCallback;
}
