// Stand-in for media3's package-private ExoPlayerImpl as the obfuscated y0.x_2 (L = getTrackSelectionParameters,
// Z = setTrackSelectionParameters, here typed with the stand-in L0.j for DefaultTrackSelector.Parameters, whose
// constructor is private), used only by the media3 track-selection click copied into app.picker.ClickActionListener's
// last branch; never built here.
package y0;

import L0.j;

public class x_2 {
    public j L() {
        // Always null, unlike media3's getTrackSelectionParameters.
        return null;
    }

    public void Z(j parameters) {
    }
}
