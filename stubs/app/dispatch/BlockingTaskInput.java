// Stand-in for the Room transaction input (the database a transaction runs on) that R8 merged into
// app.dispatch.TaskRunnable (kind 0); nothing in the app calls it.
package app.dispatch;

public interface BlockingTaskInput {
}
