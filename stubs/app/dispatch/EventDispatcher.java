// Stand-in for media3's audio/video renderer EventDispatcher (app.dispatch.EventDispatcher, listener) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package app.dispatch;

public class EventDispatcher {
    public Listener listener;

    // The ExoPlayerImpl component listener that holds the player.
    public static class Listener {
        public playback.PlayerImpl player;
    }
}
