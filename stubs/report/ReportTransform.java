// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (INSTANCE) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package report;

public final class ReportTransform {
    public static final ReportTransform INSTANCE = new ReportTransform();

    private ReportTransform() {
    }
}
