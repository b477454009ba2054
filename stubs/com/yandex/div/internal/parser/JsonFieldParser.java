// Stand-in for a Yandex Div JSON field validator (a) that R8 merged into app.dispatch.TypeDispatcher; nothing in the
// app calls it.
package com.yandex.div.internal.parser;

public final class JsonFieldParser {
    private JsonFieldParser() {
    }

    public static boolean a(String value) {
        return true;
    }
}
