// Stand-in for media3's TrackSelectionParameters.Builder as the obfuscated L0.i (e = setOverrideForType,
// g = setTrackTypeDisabled(type, false)), used only by the media3 track-selection click copied into
// app.picker.ClickActionListener's last branch; never built here.
package L0;

import p0.U_2;

public class i {
    public i(j parameters) {
    }

    public void e(U_2 override) {
    }

    public void g(int trackType) {
    }
}
