// Stand-in for an androidx.room class under its obfuscated name (J1.a_2), not identified, passed to the never-built
// kind 2 of app.recovery.ui.DispatchCallback. No members are used.
package J1;

public class a_2 {
}
