// Stand-in for media3's DrmSessionEventListener (drm.DrmEventListener) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package drm;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public interface DrmEventListener {
    void onSessionError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);
}
