// Stand-in for media3's AnalyticsListener.EventTime (an ignored constructor argument) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package session;

public final class SessionSource {
}
