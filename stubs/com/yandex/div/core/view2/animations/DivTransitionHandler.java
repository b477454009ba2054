// Stand-in for Yandex Div's DivTransitionHandler (a posted task, static a) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void a(Object target) {
    }
}
