// Stand-in for the obfuscated name of Material's CalendarConstraints (its constructor is private), built by the
// merged Parcelable creator app.recycler.ParcelCreator (type 22); nothing in the app calls it.
package com.google.android.material.datepicker;

public class b_2 {
    public final m_2 start;
    public final m_2 end;
    public final d_2 validator;
    public final m_2 openAt;
    public final int firstDayOfWeek;

    /**
     * No checks; CalendarConstraints rejects openAt before start or after end.
     */
    public b_2(m_2 start, m_2 end, d_2 validator, m_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
