// Stand-in for media3's DefaultTrackSelector.Parameters.Builder as the obfuscated L0.i, built from the parameters
// through its private constructor Builder(Parameters) (what buildUpon() calls); e = setOverrideForType, g = R8's
// one-argument form of setTrackTypeDisabled(type, false). Used only by the media3 track-selection click copied into
// app.picker.ClickActionListener's last branch; never built here.
package L0;

import androidx.media3.common.TrackSelectionOverride;

/**
 * Every method ignores its argument, while media3's builder copies the parameters and records each
 * change.
 */
public class i {
    public i(j parameters) {
    }

    public void e(TrackSelectionOverride override) {
    }

    public void g(int trackType) {
    }
}
