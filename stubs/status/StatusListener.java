// Stand-in for an SDK status callback (onStatus(name, ready)) that R8 merged into app.dispatch.TaskRunnable; nothing
// in the app calls it.
package status;

public interface StatusListener {
    void onStatus(String name, boolean ready);
}
