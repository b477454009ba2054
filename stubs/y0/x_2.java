// Stand-in for media3's ExoPlayerImpl as the obfuscated y0.x_2 (L = getTrackSelectionParameters,
// Z = setTrackSelectionParameters), used only by the media3 track-selection click copied into
// app.picker.ClickActionListener's last branch; never built here.
package y0;

import C2.g_2;
import L0.j;

public class x_2 implements g_2 {
    @Override
    public boolean i(int command) {
        return false;
    }

    public j L() {
        return null;
    }

    public void Z(j parameters) {
    }
}
