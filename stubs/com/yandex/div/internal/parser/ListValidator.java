// Stand-in for Yandex Div's ListValidator that R8 merged into app.dispatch.TypeDispatcher; nothing in the app calls it.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator {
    boolean isValid(List values);
}
