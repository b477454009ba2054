// Stand-in for an AppMetrica internal (y0_2, o) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package io.appmetrica.analytics.impl;

public class y0_2 {
    public void o() {
    }
}
