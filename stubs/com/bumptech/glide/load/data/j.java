// Stand-in for Glide's asset path fetchers under their obfuscated merged name (com.bumptech.glide.load.data.j) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j implements e_2 {
    public j(AssetManager manager, String path, int kind) {
    }
}
