// Stand-in for an obfuscated androidx Room internal (J1.a_2) passed to the never-built kind 2 of
// app.recovery.ui.DispatchCallback. No members are used.
package J1;

public class a_2 {
}
