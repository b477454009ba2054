// Stand-in for media3's Player.Listener (onRenderedFirstFrame, onPlayerError) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package player;

import playback.PlaybackError;

public interface PlayerListener {
    /**
     * Abstract here, as is onPlayerError; media3's Player.Listener gives every callback an empty
     * default body.
     */
    void onRenderedFirstFrame();

    void onPlayerError(PlaybackError error);
}
