// Stand-in for Yandex Div's ValueValidator that R8 merged into app.dispatch.TypeDispatcher; nothing in the app calls
// it.
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
