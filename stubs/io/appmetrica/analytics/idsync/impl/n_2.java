// Stand-in for an AppMetrica id-sync internal (n_2, static a) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.idsync.impl;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

public class n_2 {
    public static void a(D_2 controller, n_2 sync, RequestConfig config) {
    }
}
