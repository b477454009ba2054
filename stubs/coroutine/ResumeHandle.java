// Stand-in for a coroutine Continuation under an invented name (coroutine.ResumeHandle) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package coroutine;

public interface ResumeHandle {
}
