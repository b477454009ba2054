// Stand-in for an AppMetrica internal (u1_2: b = activate, e, static a) that R8 merged into app.dispatch.DispatchTask and dispatch.DispatchRunnable; nothing in the app calls it.
package io.appmetrica.analytics.impl;

import android.content.Context;
import io.appmetrica.analytics.AppMetricaConfig;

public class u1_2 {
    public void b(Context context, AppMetricaConfig config) {
    }

    public void e() {
    }

    public static void a(Object[] arguments) {
    }
}
