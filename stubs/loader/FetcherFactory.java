// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (loader.FetcherFactory) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package loader;

import android.content.res.AssetManager;

public interface FetcherFactory {
    com.bumptech.glide.load.data.DataFetcher<?> buildFetcher(AssetManager manager, String path);
}
