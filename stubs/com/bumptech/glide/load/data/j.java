// Stand-in for Glide's asset path fetchers (StreamAssetPathFetcher / FileDescriptorAssetPathFetcher, both public)
// under the one obfuscated class R8 merged them into (com.bumptech.glide.load.data.j, ctor(AssetManager, path, kind)):
// which kind is which fetcher can't be told from the code, so it stays a stand-in. It implements the real
// DataFetcher; named by app.dispatch.DelegatingBridge, which nothing in the app calls. It fetches nothing.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class j implements DataFetcher<Object> {
    public j(AssetManager manager, String path, int kind) {
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Object> getDataClass() {
        return Object.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
