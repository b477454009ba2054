// Stand-in for Yandex Div's HistogramFilter (report(name), Companion filters) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean report(String histogramName);

    final class Companion {
        private Companion() {
        }

        public static boolean b(String histogramName) {
            return false;
        }
    }
}
