// Stand-in for an early-androidx class under its obfuscated name (A.f_2), not identified, whose field h_3 is written by
// the never-built kind 1 of app.recovery.ui.DispatchCallback. Holds the value only.
package A;

public class f_2 {
    public R1.a_2 h_3;
}
