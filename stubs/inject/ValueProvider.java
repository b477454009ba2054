// Stand-in for javax.inject's Provider (inject.ValueProvider) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package inject;

public interface ValueProvider {
    Object get();
}
