// Stand-in for Yandex Div's AssertionErrorHandler that R8 merged into app.dispatch.TypeDispatcher; nothing in the app
// calls it.
package com.yandex.div.internal;

public interface AssertionErrorHandler {
}
