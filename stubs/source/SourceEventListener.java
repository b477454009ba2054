// Stand-in for media3's MediaSourceEventListener (source.SourceEventListener) that R8 merged into
// app.dispatch.DispatchTask; nothing in the app calls it.
package source;

public interface SourceEventListener {
    void onLoadData(int windowIndex, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId,
            androidx.media3.exoplayer.source.MediaLoadData data);
}
