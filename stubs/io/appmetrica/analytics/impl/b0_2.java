// Stand-in for an AppMetrica internal (b0_2, static a) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.impl;

import android.content.Context;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class b0_2 {
    public static void a(b0_2 target, Context context, AppMetricaLibraryAdapterConfig config) {
    }
}
