// Stand-in for the Room transaction block (a suspend lambda) that R8 merged into app.dispatch2.TaskRunnable (kind 0);
// nothing in the app calls it.
package app.dispatch2;

public interface FileListSource {
}
