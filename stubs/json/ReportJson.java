// Stand-in for Crashlytics' CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package json;

public final class ReportJson {
    public static final Encoder ENCODER = new Encoder();

    private ReportJson() {
    }

    public static final class Encoder {
        public String encode(Object value) {
            // Always empty here; Crashlytics' report encoder returns the value as JSON text.
            return "";
        }
    }
}
