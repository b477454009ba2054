// Stand-in for AppMetrica's PluginErrorDetails that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
