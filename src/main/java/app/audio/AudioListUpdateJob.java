/*
 * Draws AudioFragment's audio list: the given FileItems are grouped by last-modified time and
 * submitted to the fragment's lazy FileGroupAdapter with an all-selected flag, and then the
 * refresh spinner stops. Because invoke calls invokeSuspend itself instead of starting a
 * coroutine, the body finishes on whatever thread calls invoke, before invoke returns.
 */
package app.audio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melbenex.scan.FileUtils;
import app.picker.FileGroupAdapter;
import com.tallelio.melbenex.databinding.FragmentAudioBinding;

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
import java.util.Collection;
import java.util.List;

/**
 * Coroutine block that fills the audio list. invoke builds a fresh copy bound to the continuation
 * and runs the body at once with Unit; the body never suspends.
 */
public final class AudioListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioFragment owner;
    public final List items;

    public AudioListUpdateJob(AudioFragment audioFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = audioFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioFragment audioFragment = this.owner;
        return new AudioListUpdateJob(audioFragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be null or a CoroutineScope, or this cast throws ClassCastException;
        // create then ignores it and copies only the fragment and the list.
        AudioListUpdateJob job = (AudioListUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, so this rethrow of a failed result never fires on that path.
        ResultKt.throwOnFailure(result);
        FragmentAudioBinding binding = owner.getBinding();
        List list = items;
        // An empty list swaps in the empty view but does not return early. The adapter is still
        // attached and an empty grouping is submitted.
        if (list.isEmpty()) {
            // 0 is View.VISIBLE and 8 is View.GONE: the empty view appears and the swipe-refresh
            // layout disappears.
            binding.emptyView.setVisibility(0);
            binding.tabSwiperefresh.setVisibility(8);
        }
        RecyclerView recyclerView = binding.audioRecycler;
        Lazy adapterLazy = owner.adapter;
        // The same lazily created adapter is attached here and receives the groups below.
        recyclerView.setAdapter((FileGroupAdapter) adapterLazy.getValue());
        RecyclerView recyclerView2 = binding.audioRecycler;
        // Each run sets a new vertical LinearLayoutManager in place of any earlier one.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        FileGroupAdapter adapter = (FileGroupAdapter) adapterLazy.getValue();
        // toMutableList gives the grouping a new list, so the grouping cannot reorder or resize
        // items.
        ArrayList groups = FileUtils.groupByLastModified(CollectionsKt.toMutableList((Collection) list));
        // The header starts checked only when every file is already selected.
        boolean allSelected = true;
        // An empty list never enters the loop, so allSelected stays true.
        for (Object item : list) {
            // Every element must be a FileItem, or this cast throws. Example: the files selected,
            // unselected, selected stop the loop at the second file, leaving allSelected false.
            if (!((FileItem) item).isSelected()) {
                allSelected = false;
                break;
            }
        }
        FileGroupAdapter.submitFiles(adapter, groups, allSelected, 2, null, 48);
        // Stops the pull-to-refresh spinner after the groups are submitted.
        owner.getBinding().tabSwiperefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
