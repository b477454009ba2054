// Stand-in for media3's TimestampAdjuster (ctor(firstSampleTimestampUs)) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package media;

public final class TimeOffset {
    /**
     * Ignores the timestamp, which media3's TimestampAdjuster keeps as its first sample time.
     */
    public TimeOffset(long firstSampleTimestampUs) {
    }
}
