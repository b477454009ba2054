// Stand-in for the Room transaction block (a suspend lambda) that R8 merged into app.dispatch.TaskRunnable (kind 0);
// nothing in the app calls it.
package app.dispatch;

public interface FileListSource {
}
