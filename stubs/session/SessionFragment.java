// Stand-in for a Firebase sessions value built from media.MediaConfig that R8 merged into
// app.dispatch.TypeDispatcher.apply; nothing in the app calls it.
package session;

import media.MediaConfig;

public final class SessionFragment {
    public SessionFragment(MediaConfig config) {
    }
}
