package app.audio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melbenex.scan.FileUtils;
import app.picker.FileGroupAdapter;
import app.ui.AudioBinding;

import collections.CollectionUtils;

import com.tallelio.melbenex.screen.recovery.FileItem;

import continuations.Continuation;

import coroutine.CoroutineScope;

import functions.BinaryFunction;

import runtime.Lazy;
import runtime.LazyKt;
import runtime.UnitResult;

import suspending.SuspendBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Coroutine block that fills the audio list. invoke builds a fresh copy bound to the continuation
 * and runs the body at once with Unit; the body never suspends.
 */
public final class SelectionListUpdateJob extends SuspendBlock implements BinaryFunction {
    public final AudioFragment owner;
    public final List items;

    public SelectionListUpdateJob(AudioFragment audioFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = audioFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioFragment audioFragment = this.owner;
        return new SelectionListUpdateJob(audioFragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectionListUpdateJob job = (SelectionListUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LazyKt.checkResult(result);
        AudioBinding binding = (AudioBinding) owner.getBinding();
        List list = items;
        // An empty list swaps in the empty view but does not return early. The adapter is still
        // attached and an empty grouping is submitted.
        if (list.isEmpty()) {
            binding.emptyView.setVisibility(0);
            binding.refreshLayout.setVisibility(8);
        }
        RecyclerView recyclerView = binding.recyclerView;
        Lazy adapterLazy = owner.lazyValue;
        // The same lazily created adapter is attached here and receives the groups below.
        recyclerView.setAdapter((FileGroupAdapter) adapterLazy.getValue());
        RecyclerView recyclerView2 = binding.recyclerView;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        FileGroupAdapter adapter = (FileGroupAdapter) adapterLazy.getValue();
        List entries = FileUtils.entries;
        ArrayList groups = FileUtils.groupByLastModified(CollectionUtils.toMutableList((Collection) list));
        // The header starts checked only when every file is already selected.
        boolean allSelected = true;
        // An empty list never enters the loop, so allSelected stays true.
        for (Object item : list) {
            if (!((FileItem) item).isSelected()) {
                allSelected = false;
                break;
            }
        }
        FileGroupAdapter.submitFiles(adapter, groups, allSelected, 2, null, 48);
        ((AudioBinding) owner.getBinding()).refreshLayout.setRefreshing(false);
        return UnitResult.INSTANCE;
    }
}
