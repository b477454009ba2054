// Stand-in for media3's ExoPlayerImpl (playback.PlayerImpl: analyticsCollector, currentTimelineState) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package playback;

import analytics.AnalyticsCollector;

public class PlayerImpl {
    public AnalyticsCollector analyticsCollector;

    public Object currentTimelineState() {
        return null;
    }
}
