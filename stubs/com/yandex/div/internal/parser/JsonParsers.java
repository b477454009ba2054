// Stand-in for Yandex Div JSON value validators (a, c, d) that R8 merged into app.dispatch.TypeDispatcher; nothing in
// the app calls it.
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonParsers {
    private JsonParsers() {
    }

    public static boolean a(String value) {
        return true;
    }

    public static boolean c(List<?> values) {
        return true;
    }

    public static boolean d(Object value) {
        return true;
    }
}
