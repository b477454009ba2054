// Stand-in for an R8 static-merge host (com.bumptech.glide.d_2): a = Deferred.asListenableFuture of
// androidx.privacysandbox (not on our classpath), named by app.topics.TopicsClient; nothing in the app calls it.
package com.bumptech.glide;

import com.google.common.util.concurrent.ListenableFuture;

public final class d_2 {
    private d_2() {
    }

    /**
     * Null, while the library returns a ListenableFuture.
     */
    public static ListenableFuture<?> a(Object deferred) {
        return null;
    }
}
