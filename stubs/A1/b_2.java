// Stand-in for androidx.privacysandbox's AdServicesInfo (obfuscated A1.b_2: a = INSTANCE, a() = adServicesVersion)
// that R8 merged into app.topics.TopicsClient; the privacy-sandbox library is not on our classpath, and nothing in the
// app calls it. Reports no ad services (version 0).
package A1;

public final class b_2 {
    public static final b_2 a = new b_2();

    /**
     * Always 0 here, whereas AdServicesInfo reports the AdServices extension version on Android 11
     * and later.
     */
    public int a() {
        return 0;
    }
}
