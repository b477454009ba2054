// Stand-in for the Room-generated contact DAO (contacts.ContactAdapter) whose insert adapter (listener) the
// never-built kind 1 of app.recovery.ui.SummaryCallback calls. Holds the listener only.
package contacts;

public class ContactAdapter {
    public Object listener;
}
