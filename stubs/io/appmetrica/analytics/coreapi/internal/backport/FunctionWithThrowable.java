// Stand-in for AppMetrica's FunctionWithThrowable that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
