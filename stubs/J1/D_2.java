// Stand-in for an androidx.room class under its obfuscated name (J1.D_2), not identified, called by the never-built
// kind 2 of app.recovery.ui.DispatchCallback. f returns null.
package J1;

public class D_2 {
    public Object f(a_2 value) {
        return null;
    }
}
