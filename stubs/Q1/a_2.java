// Stand-in for the sqlite connection type (Q1.a_2) handed to contacts.ContactListener by the never-built kind 1
// of app.recovery.ui.SummaryCallback. No members are used.
package Q1;

public class a_2 {
}
