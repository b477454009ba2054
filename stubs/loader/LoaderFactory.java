// Stand-in for Glide's ModelLoaderFactory (loader.LoaderFactory) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package loader;

public interface LoaderFactory {
    ModelLoader createLoader(LoaderRegistry registry);
}
