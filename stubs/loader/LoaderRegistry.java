// Stand-in for Glide's MultiModelLoaderFactory (loader.LoaderRegistry) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package loader;

public class LoaderRegistry {
}
