// Stand-in for an SDK animator/view end listener that R8 merged into app.dispatch.TaskRunnable; nothing in the app
// calls it.
package callbacks;

public interface ViewListener {
}
