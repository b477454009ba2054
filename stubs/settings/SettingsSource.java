// Stand-in for Firebase sessions' SettingsProvider (settings.SettingsSource) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package settings;

import coroutine.ResumeHandle;
import duration.DurationValue;

public interface SettingsSource {
    Boolean sessionsEnabled();

    DurationValue restartTimeout();

    Object refresh(ResumeHandle continuation);

    Double samplingRate();
}
