// Stand-in for a media3 listener binding (events.EventBinding, owner) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package events;

public class EventBinding {
    public Object owner;
}
