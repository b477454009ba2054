// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform, used by the settings parser R8 merged into
// app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app calls it.
package settingsv3;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsJsonTransform;
import settingsenv.SettingsContext;

public class VersionedSettingsTransform implements SettingsJsonTransform {
    public VersionedSettingsTransform(int kind) {
    }

    @Override
    public Settings buildFromJson(SettingsContext context, JSONObject json) {
        // Ignores the JSON; Crashlytics' SettingsV3JsonTransform builds the settings from it.
        return new Settings();
    }
}
