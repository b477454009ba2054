/*
 * Suspend lambda of two arguments that rethrows any failure it was resumed with, then calls
 * activity.refreshRemoveFunctions(false) and returns Unit. create ignores the scope value and
 * builds a fresh coroutine bound to the same activity and the given completion. invoke builds one
 * that way and runs it at once. The body never suspends, so the lambda has a single state.
 */
package app.scan;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.tallelio.melbenex.screen.home.MainActivity;

public final class HomeUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public HomeUpdateCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeUpdateCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeUpdateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        ResultKt.throwOnFailure(p);
        activity.refreshRemoveFunctions(false);
        return Unit.INSTANCE;
    }
}
