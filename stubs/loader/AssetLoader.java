// Stand-in for Glide's AssetUriLoader (loader.AssetLoader) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package loader;

import android.content.res.AssetManager;

public class AssetLoader implements ModelLoader {
    /**
     * Keeps neither manager nor factory, unlike Glide's AssetUriLoader.
     */
    public AssetLoader(int kind, AssetManager manager, FetcherFactory factory) {
    }
}
