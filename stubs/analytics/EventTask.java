// Stand-in for media3's input-format-changed event lambda (analytics.EventTask) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package analytics;

public class EventTask {
    public EventTask(Object eventTime, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation, int kind) {
    }
}
