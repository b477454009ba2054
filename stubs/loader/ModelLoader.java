// Stand-in for Glide's ModelLoader (loader.ModelLoader) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package loader;

/**
 * Has none of Glide's ModelLoader methods, buildLoadData and handles.
 */
public interface ModelLoader {
}
