// Stand-in for Yandex Div's VariableMonitorView (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.yandex.div.core.view2.errors;

public class VariableMonitorView {
    public static void a(Object target) {
    }
}
