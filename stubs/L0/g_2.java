// Stand-in for media3's DefaultTrackSelector track info under its obfuscated name (L0.g_2) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package L0;

import p0.T_2;

public class g_2 {
    public g_2(int rendererIndex, T_2 trackGroup, int trackIndex, j parameters, int support) {
    }
}
