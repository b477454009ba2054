// Stand-in for media3-ui's private PlayerControlView.TrackSelectionAdapter as the obfuscated z1.m_2
// (c = onTrackSelection(name), d = the PlayerControlView), used only by the click copied into
// app.picker.ClickActionListener's last branch; never built here.
package z1;

public class m_2 {
    public o_2 d;

    public void c(String trackName) {
    }
}
