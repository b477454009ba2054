// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory under its obfuscated name (L0.n_2, e = create) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package L0;

import T4.l0_2;
import p0.T_2;

public interface n_2<T> {
    l0_2<T> e(int rendererIndex, T_2 trackGroup, int[] formatSupport);
}
