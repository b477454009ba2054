// Stand-in for AppMetrica's id-sync RequestConfig that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.idsync.internal.model;

public class RequestConfig {
}
