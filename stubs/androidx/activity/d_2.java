// Stand-in for ComponentActivity's obfuscated back-fallback runnable (androidx.activity.d_2), which calls the
// activity's super.onBackPressed; named only by the unreached else-kind of app.recovery.ui.ActivityViewModelSource.
// Outside the activity that super call cannot be made, so it does nothing.
package androidx.activity;

public final class d_2 implements Runnable {
    public d_2(ComponentActivity activity, int kind) {
    }

    @Override
    public void run() {
    }
}
