// Stand-in for Google datatransport's SQLiteEventStore (D3.k_2: c() = database, c = clock, e = config, u = record
// dropped events, k = load contexts, T = run a cursor through a function) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package D3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class k_2 {
    public static class Clock {
        public long a() {
            return 0L;
        }
    }

    public static class Config {
        public long d;
    }

    public final Clock c = new Clock();
    public final Config e = new Config();

    /**
     * Gives null here, whereas SQLiteEventStore opens and returns its writable database.
     */
    public SQLiteDatabase c() {
        return null;
    }

    public void u(int count, Object reason, String logSource) {
    }

    public Object k(Object function) {
        return null;
    }

    public static Object T(Cursor cursor, Object function) {
        return null;
    }
}
