// Stand-in for media3's package-private DefaultTrackSelector.ImageTrackInfo under its obfuscated name (L0.g_2) that
// R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package L0;

import androidx.media3.common.TrackGroup;

public class g_2 {
    /**
     * Keeps none of its arguments, while media3's ImageTrackInfo stores the track and works out
     * whether it may be selected.
     */
    public g_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, j parameters, int support) {
    }
}
