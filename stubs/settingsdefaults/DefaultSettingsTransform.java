// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform, used by the settings parser R8 merged into
// app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app calls it.
package settingsdefaults;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsJsonTransform;
import settingsenv.SettingsContext;

public class DefaultSettingsTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(SettingsContext context, JSONObject json) {
        // Ignores the JSON; Crashlytics' DefaultSettingsJsonTransform builds the settings from it.
        return new Settings();
    }
}
