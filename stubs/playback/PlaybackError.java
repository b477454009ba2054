// Stand-in for media3's ExoPlaybackException (type, cause, error code; its constructors are private) that R8 merged
// into app.dispatch.TypeDispatcher; nothing in the app calls it.
package playback;

public class PlaybackError extends Exception {
    /**
     * Keeps only the cause; media3's ExoPlaybackException also records the type and error code.
     */
    public PlaybackError(Throwable cause, int type, int errorCode) {
        super(cause);
    }
}
