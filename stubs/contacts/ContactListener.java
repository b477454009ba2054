// Stand-in for Room's entity insert adapter (contacts.ContactListener) called by the never-built kind 1 of
// app.recovery.ui.SummaryCallback.
package contacts;

public interface ContactListener {
    void onContactAction(Q1.a_2 connection, Object entity);
}
