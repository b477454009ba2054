/*
 * Implements a two-argument suspend lambda by hand: invoke builds a fresh instance through create
 * and runs its invokeSuspend, which has no suspension points and finishes in one call. That run
 * sets the visibility pair, attaches adapter and layout manager, feeds the copied list and ends
 * the refresh.
 */
package app.fragments;

import android.view.View;

import kotlin.Unit;

import app.ui.FragmentAllBackupsBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import com.tallelio.melbenex.screen.contact.ContactActivity;

/**
 * One-shot coroutine body that binds the backups list and toggles its empty view.
 */
public final class BackupsListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AllBackupsFragment fragment;
    /**
     * Copied from ContactActivity.savedContacts when the instance is built; since create builds a
     * new instance, each launch takes a new snapshot, and later changes to the source do not reach
     * a run already made.
     */
    public final List items;

    public BackupsListUpdate(AllBackupsFragment backupsFragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.fragment = backupsFragment;
        this.items = new ArrayList(ContactActivity.savedContacts);
    }

    /**
     * Each launch gets a fresh instance carrying only the fragment.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BackupsListUpdate(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; invokeSuspend starts
        // with Unit as its result.
        return ((BackupsListUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentAllBackupsBinding binding = this.fragment.getBinding();
        List list = this.items;
        // Exactly one of the empty view and the list is
        // shown.
        if (list.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter is reattached and fed on every run. The pull-to-refresh indicator is then
        // cleared, including when the result is empty.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.fragment.adapter.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
        this.fragment.adapter.getValue().updateData(list, "", false, true);
        this.fragment.getBinding().userRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
