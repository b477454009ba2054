// Stand-in for media3's TrackSelectionParameters as the obfuscated L0.j (built from its builder L0.i), used only
// by the media3 track-selection click copied into app.picker.ClickActionListener's last branch; never built here.
package L0;

public class j {
    public j(i builder) {
    }
}
