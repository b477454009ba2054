// Stand-in for an SDK view-info value (an unused constructor argument) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package viewsupport;

public final class ViewInfo {
}
