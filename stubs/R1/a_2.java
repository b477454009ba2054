// Stand-in for an obfuscated androidx sqlite type (R1.a_2) passed to the never-built kind 1 of
// app.recovery.ui.DispatchCallback. No members are used.
package R1;

public class a_2 {
}
