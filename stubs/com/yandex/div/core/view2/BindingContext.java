// Stand-in for the Yandex DivKit binding context (com.yandex.div.core.view2.BindingContext) named by
// app.audio.ClickDispatcher kind 7 (never constructed); the library is not available here.
package com.yandex.div.core.view2;

public class BindingContext {
}
