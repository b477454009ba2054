// Stand-in for the IAB Open Measurement SDK's AdEvents (create, loaded events) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package viewability;

import com.iab.omid.library.adsession.AdSession;

import playback.PlaybackProperties;

public class SessionEvents {
    public static SessionEvents create(AdSession session) {
        return new SessionEvents();
    }

    /**
     * Sends nothing, unlike OMID's loaded event.
     */
    public void reportVideoLoaded(PlaybackProperties properties) {
    }

    public void reportDisplayLoaded() {
    }
}
