// Stand-in for media3's DefaultAnalyticsCollector (analytics.AnalyticsCollector: createEventTime, sendEvent,
// reportSessionError, player, queueTracker) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package analytics;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public class AnalyticsCollector {
    public Object player;
    public QueueTracker queueTracker;

    public Object createEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventFlag, Object event) {
    }

    public void reportSessionError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
    }

    // media3's MediaPeriodQueueTracker (a = timeline, b = queue, d = current, e = playing, f = reading period).
    public static class QueueTracker {
        public Object a;
        public Object b;
        public Object d;
        public Object e;
        public Object f;

        public void C(Object timeline) {
        }
    }
}
