// Stand-in for an AppMetrica internal (L0_2, static a) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class L0_2 {
    public static void a(L0_2 target, PluginErrorDetails details, String message) {
    }
}
