// Stand-in for a Material time-picker internal, not identified, under its obfuscated name (e_2, m) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
