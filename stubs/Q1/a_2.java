// Stand-in for androidx.sqlite's SQLiteConnection (Q1.a_2), which sqlite 2.4.0 on our classpath does not have (it
// came with sqlite 2.5 / Room 2.7); handed to contacts.ContactListener by the never-built kind 1 of
// app.recovery.ui.SummaryCallback. No members are used.
package Q1;

public class a_2 {
}
