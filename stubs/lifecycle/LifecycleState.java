// Stand-in for Google Play services' LifecycleFragment state (stage, saved bundle) replayed to a LifecycleCallback,
// that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package lifecycle;

public class LifecycleState {
    public int stage;
    public Object savedState;
}
