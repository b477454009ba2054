// Stand-in for Firebase Crashlytics' CurrentTimeProvider, handed to the settings parser R8 merged into
// app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app calls it.
package settingsenv;

public interface SettingsContext {
}
