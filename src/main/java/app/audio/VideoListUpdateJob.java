/*
 * Draws VideoFragment's list: the given FileItems are grouped by last-modified time and handed to
 * the fragment's lazy FileGroupAdapter with an all-selected flag, and then the spinner stops.
 * Because invoke calls invokeSuspend directly, nothing here suspends, and the body ends on the
 * caller's thread before invoke returns. VideoFragment.fillList calls it from
 * MediaTabListCallback's Main-dispatcher block.
 */
package app.audio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melbenex.scan.FileUtils;
import app.picker.FileGroupAdapter;
import app.ui.RecoveryBinding;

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
 * Coroutine block that fills the video list of VideoFragment. invoke creates a fresh copy
 * bound to the continuation and runs the body at once with Unit.
 */
public final class VideoListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoFragment owner;

    public final List items;

    public VideoListUpdateJob(VideoFragment videoFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = videoFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the owner and items are passed to the new block.
        return new VideoListUpdateJob(this.owner, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be null or a CoroutineScope, or this cast throws ClassCastException.
        VideoListUpdateJob job = (VideoListUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With Unit from invoke, this rethrow of a failure never fires.
        ResultKt.throwOnFailure(result);
        RecoveryBinding binding = owner.getBinding();
        List list = items;
        // Empty input shows the empty view and hides the refresh layout without returning, so an
        // empty grouping is still submitted.
        if (list.isEmpty()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            binding.emptyView.setVisibility(0);
            binding.refreshLayout.setVisibility(8);
        }
        RecyclerView recyclerView = binding.recyclerView;
        Lazy adapterLazy = owner.adapter;
        // The same lazily created adapter is attached here and is later given the grouped files.
        recyclerView.setAdapter((FileGroupAdapter) adapterLazy.getValue());
        RecyclerView recyclerView2 = binding.recyclerView;
        // Each run sets a new vertical LinearLayoutManager in place of the old one.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        FileGroupAdapter adapter = (FileGroupAdapter) adapterLazy.getValue();
        // toMutableList passes a new list to the grouping, so the grouping cannot reorder or
        // resize items, which the loop below reads.
        ArrayList groups = FileUtils.groupByLastModified(CollectionsKt.toMutableList(list));
        // The header starts checked only when every file is already selected.
        boolean allSelected = true;
        // The loop exits at the first unselected file. For an empty list it never runs, leaving
        // allSelected true.
        for (Object item : list) {
            // Each element is cast to FileItem, and the cast throws for anything else. Example:
            // with two files where the first is unselected, the loop exits at once and allSelected
            // is false.
            if (!((FileItem) item).isSelected()) {
                allSelected = false;
                break;
            }
        }
        FileGroupAdapter.submitFiles(adapter, groups, allSelected, 2, null, 48);
        // Ends the pull-to-refresh spinner once the groups are submitted.
        owner.getBinding().refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
