// Stand-in for a merged Runnable built with a kind (tasks.IndexedTask) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package tasks;

public class IndexedTask implements Runnable {
    public IndexedTask(int kind) {
    }

    @Override
    public void run() {
    }
}
