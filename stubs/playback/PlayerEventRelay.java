// Stand-in for a media3 analytics listener lambda (playback.PlayerEventRelay, collector) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package playback;

import analytics.AnalyticsCollector;

public class PlayerEventRelay {
    public AnalyticsCollector collector;
}
