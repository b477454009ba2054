// Stand-in for an AppMetrica internal (e_2, a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {
    }
}
