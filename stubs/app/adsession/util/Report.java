// Stand-in for Crashlytics' CrashlyticsReport (the value app.dispatch.TypeDispatcher kind 3 encodes) that R8 merged
// into it; nothing in the app calls it.
package app.adsession.util;

public class Report {
}
