// Stand-in for media3's TrackGroup as the obfuscated p0.T_2 (c = track type), used only by the media3
// track-selection click copied into app.picker.ClickActionListener's last branch; never built here.
package p0;

public class T_2 {
    public int c;
    // length, read by app.dispatch.DelegatingAdapter (never called).
    public int a;
}
