// Stand-in for an AppMetrica id-sync internal (D_2) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.idsync.impl;

public class D_2 {
}
