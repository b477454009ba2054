// Stand-in for media3-ui's private PlayerControlView.TrackInformation as the obfuscated z1.l_2 (a = the tracks
// group, whose b is its TrackGroup; b = track index; c = track name), used only by the click copied into
// app.picker.ClickActionListener's last branch; never built here.
package z1;

import p0.T_2;

public class l_2 {
    public Group a;
    public int b;
    public String c;

    public static class Group {
        public T_2 b;
    }
}
