// Stand-in for Glide's DataFetcher under its obfuscated name (com.bumptech.glide.load.data.e_2) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package com.bumptech.glide.load.data;

public interface e_2 {
}
