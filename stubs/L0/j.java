// Stand-in for media3's DefaultTrackSelector.Parameters as the obfuscated L0.j, built from its builder L0.i through
// the private constructor Parameters(Builder) (what build() calls). Used only by the media3 track-selection click
// copied into app.picker.ClickActionListener's last branch; never built here.
package L0;

public class j {
    /**
     * Keeps nothing of the builder, whose values media3's Parameters copies.
     */
    public j(i builder) {
    }
}
