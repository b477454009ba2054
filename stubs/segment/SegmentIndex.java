// Stand-in for media3 DASH's DashSegmentIndex (segment.SegmentIndex) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package segment;

import manifest.SegmentUri;

public interface SegmentIndex {
    boolean isExplicit();

    long firstNumber();

    long segmentCount(long periodDuration);

    long availableSegmentCount(long time, long periodDuration);

    long timeOf(long number);

    long durationOf(long number, long periodDuration);

    long numberAt(long time, long periodDuration);

    long nextAvailableTime(long time, long periodDuration);

    SegmentUri uriOf(long number);

    long firstAvailableNumber(long time, long periodDuration);
}
