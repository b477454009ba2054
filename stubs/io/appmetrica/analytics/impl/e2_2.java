// Stand-in for an AppMetrica internal (e2_2) (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package io.appmetrica.analytics.impl;

public class e2_2 {
    public static void a(Object target) {
    }
}
