// Stand-in for a media3 DRM session host (session.SessionHost, collector) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package session;

public class SessionHost {
    public Object collector;
}
