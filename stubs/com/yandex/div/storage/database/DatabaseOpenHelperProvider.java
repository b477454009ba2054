// Stand-in for Yandex Div's DatabaseOpenHelperProvider that R8 merged into app.dispatch.TypeDispatcher; nothing in the
// app calls it.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
