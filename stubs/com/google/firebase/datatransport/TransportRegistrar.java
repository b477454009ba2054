// Stand-in for Firebase's TransportRegistrar component lambdas (a/b/c) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package com.google.firebase.datatransport;

import com.google.android.gms.ads.internal.e_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /**
     * Each returns null; Firebase's lambdas return a TransportFactory.
     */
    public static Object a(e_2 container) {
        return null;
    }

    public static Object b(e_2 container) {
        return null;
    }

    public static Object c(e_2 container) {
        return null;
    }
}
