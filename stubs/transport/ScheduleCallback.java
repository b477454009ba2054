// Stand-in for Google datatransport's TransportScheduleCallback that R8 merged into app.dispatch.TypeDispatcher;
// nothing in the app calls it.
package transport;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
