// Stand-in for the Yandex DivKit switch view (com.yandex.div.internal.widget.SwitchView), whose static helper
// app.settings.CheckedChangeHandler kind 0 (never constructed) calls; the library is not available here.
// It does nothing.
package com.yandex.div.internal.widget;

import android.widget.CompoundButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SwitchView {
    public static void b(Function1<? super Boolean, Unit> onCheckedChange, CompoundButton button, boolean isChecked) {
    }
}
