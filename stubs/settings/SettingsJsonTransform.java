// Stand-in for Firebase Crashlytics' SettingsJsonTransform, used by the settings parser R8 merged into
// app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app calls it.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import settingsenv.SettingsContext;

public interface SettingsJsonTransform {
    Settings buildFromJson(SettingsContext context, JSONObject json) throws JSONException;
}
