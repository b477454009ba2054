/*
 * Draws DocumentFragment's list: the given FileItems are grouped by last-modified time and
 * submitted to the fragment's lazy FileGroupAdapter, and then the refresh spinner stops. Because
 * invoke calls invokeSuspend itself, the body finishes on the caller's thread before invoke
 * returns. DocumentFragment.fillList calls it from MediaTabListCallback's Main-dispatcher block.
 */
package app.audio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melbenex.scan.FileUtils;
import app.picker.FileGroupAdapter;
import app.ui.DocumentBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

/**
 * Coroutine block that fills the document list. invoke builds a fresh copy bound to the
 * continuation and runs the body immediately with Unit.
 */
public final class DocumentListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentFragment owner;
    public final List items;

    public DocumentListUpdateJob(DocumentFragment documentFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = documentFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the new block reuses the owner and items.
        DocumentFragment documentFragment = this.owner;
        return new DocumentListUpdateJob(documentFragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be null or a CoroutineScope, or this cast throws ClassCastException;
        // create ignores it.
        DocumentListUpdateJob job = (DocumentListUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, so this rethrow never fires on that path.
        ResultKt.throwOnFailure(result);
        DocumentBinding binding = owner.getBinding();
        List list = items;
        // An empty list shows the empty view and hides the refresh layout, but the adapter is
        // still set and an empty grouping is submitted.
        if (list.isEmpty()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            binding.emptyView.setVisibility(0);
            binding.refreshLayout.setVisibility(8);
        }
        RecyclerView recyclerView = binding.recyclerView;
        Lazy adapterLazy = owner.adapter;
        // The lazy adapter is created on the first getValue; that same instance is attached here
        // and receives the groups below.
        recyclerView.setAdapter((FileGroupAdapter) adapterLazy.getValue());
        RecyclerView recyclerView2 = binding.recyclerView;
        // Each run sets a new vertical LinearLayoutManager in place of any earlier one.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        FileGroupAdapter adapter = (FileGroupAdapter) adapterLazy.getValue();
        // Unlike the other list jobs, items are grouped as given, and the all-selected flag is
        // always false.
        FileGroupAdapter.submitFiles(adapter, FileUtils.groupByLastModified(list), false, 2, null, 48);
        // Ends the pull-to-refresh spinner once the adapter has the groups.
        owner.getBinding().refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
