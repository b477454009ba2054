// Stand-in for AppMetrica's AppMetricaLibraryAdapterConfig that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
