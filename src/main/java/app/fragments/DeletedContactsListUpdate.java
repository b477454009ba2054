/*
 * Has the same shape as the backups update: invoke makes a new instance through create and runs
 * invokeSuspend, which completes in one call. Only the fragment is held, so the data is whatever
 * fragment.contacts holds at run time, and no empty view is toggled here.
 */
package app.fragments;

import kotlin.Unit;

import app.picker.ContactAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that binds the fragment's current contacts to the deleted-contacts list.
 */
public final class DeletedContactsListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactDeletedFragment fragment;

    public DeletedContactsListUpdate(ContactDeletedFragment contactDeletedFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = contactDeletedFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeletedContactsListUpdate(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeletedContactsListUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Reads fragment.contacts when this runs, not when the coroutine is created. It reattaches the
     * adapter and then stops the refresh indicator.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        RecyclerView recyclerView = this.fragment.getBinding().rvDeletedContacts;
        // The same fragment-held adapter is attached on every run; the cast requires it to be a
        // ContactAdapter.
        recyclerView.setAdapter((ContactAdapter) this.fragment.adapter.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
        ((ContactAdapter) this.fragment.adapter.getValue()).updateData(this.fragment.contacts, "", false, false);
        // Stopping the indicator last means a refresh gesture ends only after the data has reached
        // the adapter.
        this.fragment.getBinding().userRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
