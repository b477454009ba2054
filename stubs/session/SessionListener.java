// Stand-in for media3's AnalyticsListener (as ListenerSet events whose bodies R8 emptied) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package session;

public interface SessionListener {
}
