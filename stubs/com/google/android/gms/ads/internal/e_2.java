// Stand-in for an R8 static-merge host (com.google.android.gms.ads.internal.e_2): Firebase's ComponentContainer
// (a = get(Class), c = setOf(Qualified), d = getProvider(Class), e = get(Qualified)) and a media3 static (p) that
// R8 merged into app.dispatch.DelegatingAdapter, app.dispatch.DispatchTask, app.codec.factory.CompatFactory and
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package com.google.android.gms.ads.internal;

public class e_2 {
    public Object a(Class<?> type) {
        return null;
    }

    public Object c(Object qualified) {
        return null;
    }

    public Object d(Class<?> type) {
        return null;
    }

    public Object e(Object qualified) {
        return null;
    }

    public static Object p(Object player, Object queue, Object periodId, Object timeline) {
        return null;
    }
}
