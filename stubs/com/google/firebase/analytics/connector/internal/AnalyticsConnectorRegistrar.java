// Stand-in for Firebase's AnalyticsConnectorRegistrar (its component lambda) that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(com.google.android.gms.ads.internal.e_2 container) {
        // Returns null; Firebase's lambda returns the AnalyticsConnector instance.
        return null;
    }
}
