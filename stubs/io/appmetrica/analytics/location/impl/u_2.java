// Stand-in for an AppMetrica location internal (io.appmetrica.analytics.location.impl.u_2, static a) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u_2 {
    public static Object a(u_2 target, LocationManager manager) {
        return null;
    }
}
