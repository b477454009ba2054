// Stand-in for media3's TrackSelectionOverride as the obfuscated p0.U_2 (track group, track indices), used only
// by the media3 track-selection click copied into app.picker.ClickActionListener's last branch; never built here.
package p0;

import T4.O_2;

public class U_2 {
    public U_2(T_2 trackGroup, O_2 trackIndices) {
    }
}
