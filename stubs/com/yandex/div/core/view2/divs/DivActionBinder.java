// Stand-in for the Yandex DivKit action binder (com.yandex.div.core.view2.divs.DivActionBinder) called by
// app.audio.ClickDispatcher kind 7 (never constructed); the library is not available here. It does nothing.
package com.yandex.div.core.view2.divs;

import android.view.View;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

public class DivActionBinder {
    public static void a(Expression expression, BindingContext context, View view) {
    }
}
