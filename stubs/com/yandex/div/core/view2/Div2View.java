// Stand-in for Yandex Div's Div2View (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.yandex.div.core.view2;

public class Div2View {
    public static void a(Object target) {
    }
}
