// Stand-in for the IAB Open Measurement SDK's MediaEvents (create) that R8 merged into app.dispatch.TaskRunnable;
// nothing in the app calls it.
package viewabilitymedia;

import com.iab.omid.library.adsession.AdSession;

public class MediaTracker {
    public static MediaTracker create(AdSession session) {
        // No checks; OMID's createMediaEvents may throw.
        return new MediaTracker();
    }
}
