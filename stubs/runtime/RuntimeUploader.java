// Stand-in for a Google datatransport runtime part (runtime.RuntimeUploader) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package runtime;

public class RuntimeUploader {
}
