/*
 * Carries the state of the suspending MainActivity.importContacts across suspensions in public
 * fields that importContacts reads and writes. When the coroutine resumes, invokeSuspend stores
 * the value it resumed with in result and calls importContacts again with this same object, so
 * that call continues from the saved state.
 */
package app.scan;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.tallelio.melbenex.screen.home.MainActivity;

import java.util.Iterator;

import review.ReviewCoordinator;

public final class HomeLoadContinuation extends ContinuationImpl {

    public ReviewCoordinator homeState;
    public int continuationState;
    public Object result;
    public int index;
    public int count;
    public Iterator homeIterator;
    public Iterable homeItems;

    public final MainActivity activity;

    public HomeLoadContinuation(MainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Marks the continuation as resumed before re-entering the suspend function
        this.continuationState |= Integer.MIN_VALUE;
        return MainActivity.importContacts(activity, this);
    }
}
