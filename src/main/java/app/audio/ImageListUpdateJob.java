/*
 * Draws ImageFragment's list: the given FileItems are grouped by last-modified time and submitted
 * to the fragment's lazy FileGroupAdapter with an all-selected flag, and then the spinner stops.
 * Because invoke calls invokeSuspend itself, the body finishes on the caller's thread before
 * invoke returns. ImageFragment.fillList calls it from MediaTabListCallback's Main-dispatcher
 * block.
 */
package app.audio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melbenex.scan.FileUtils;
import app.picker.FileGroupAdapter;
import app.ui.ImageBinding;

import kotlin.collections.CollectionsKt;

import com.tallelio.melbenex.screen.recovery.FileItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine block that fills the image list. invoke builds a new copy bound to the continuation
 * and runs the body at once with Unit.
 */
public final class ImageListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageFragment owner;
    public final List items;

    public ImageListUpdateJob(ImageFragment imageFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = imageFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is unused; only the owner and items carry over.
        return new ImageListUpdateJob(this.owner, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be null or a CoroutineScope, or this cast throws ClassCastException.
        ImageListUpdateJob job = (ImageListUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, so this rethrow of a failure never fires on that path.
        ResultKt.throwOnFailure(result);
        ImageBinding binding = owner.getBinding();
        List list = items;
        // The empty state is shown, yet execution continues: the adapter is attached and an empty
        // grouping is submitted.
        if (list.isEmpty()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            binding.emptyView.setVisibility(0);
            binding.refreshLayout.setVisibility(8);
        }
        RecyclerView recyclerView = binding.recyclerView;
        Lazy adapterLazy = owner.adapter;
        // One lazily created adapter both backs the RecyclerView and receives the groups.
        recyclerView.setAdapter((FileGroupAdapter) adapterLazy.getValue());
        RecyclerView recyclerView2 = binding.recyclerView;
        // Each run sets a new vertical LinearLayoutManager in place of the old one.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        FileGroupAdapter adapter = (FileGroupAdapter) adapterLazy.getValue();
        // toMutableList gives the grouping its own new list, so the grouping cannot reorder or
        // resize items, which the selection loop below then reads.
        ArrayList groups = FileUtils.groupByLastModified(CollectionsKt.toMutableList(list));
        // The header starts checked only when every file is already selected.
        boolean allSelected = true;
        // The loop stops at the first unselected file. An empty list leaves allSelected true.
        for (Object item : list) {
            // The cast throws unless every element is a FileItem. Example: three files that are
            // all selected leave allSelected true, while one unselected file among them makes it
            // false.
            if (!((FileItem) item).isSelected()) {
                allSelected = false;
                break;
            }
        }
        FileGroupAdapter.submitFiles(adapter, groups, allSelected, 2, null, 48);
        // Stops the spinner after the groups are submitted.
        owner.getBinding().refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
