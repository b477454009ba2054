// Stand-in for Firebase Crashlytics' settings value (internal.settings.Settings), returned by the settings parser
// R8 merged into app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app
// calls it.
package settings;

public class Settings {
}
