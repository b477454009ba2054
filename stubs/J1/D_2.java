// Stand-in for an obfuscated androidx Room internal (J1.D_2) called by the never-built kind 2 of
// app.recovery.ui.DispatchCallback. f returns null.
package J1;

public class D_2 {
    public Object f(a_2 value) {
        return null;
    }
}
