// Stand-in for media3-ui's private PlayerControlView.TrackInformation as the obfuscated z1.l_2 (a = the real
// Tracks.Group; b = track index; c = track name), used only by the click copied into
// app.picker.ClickActionListener's last branch; never built here.
package z1;

import androidx.media3.common.Tracks;

public class l_2 {
    public Tracks.Group a;
    public int b;
    public String c;
}
