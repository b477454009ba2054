// Stand-in for a Google datatransport runtime part (component.RuntimePart) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package component;

public class RuntimePart {
}
