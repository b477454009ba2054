// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory under its obfuscated name (L0.n_2, e = create) that
// R8 merged into app.dispatch.DelegatingAdapter; the real interface is public but bounded by the package-private
// DefaultTrackSelector.TrackInfo, and its element here (L0.g_2, ImageTrackInfo) is package-private too. Nothing in
// the app calls it.
package L0;

import androidx.media3.common.TrackGroup;
import com.google.common.collect.ImmutableList;

public interface n_2<T> {
    ImmutableList<T> e(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
}
