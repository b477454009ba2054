// Stand-in for a Yandex Div JSON validator (a) that R8 merged into app.dispatch.TypeDispatcher; nothing in the app
// calls it.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    private JsonTopologicalSorting() {
    }

    public static boolean a(String value) {
        return true;
    }
}
