package app.fragments;

import I7.y_2;

import app.picker.ContactAdapter;
import app.ui.BackupsBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h8.C_2;

import java.util.List;

/**
 * One-shot coroutine body that binds the backups list and toggles its empty view.
 */
public final class ResultsListUpdate extends O7.i implements W7.p_2 {
    public final AllBackupsFragment fragment;
    public final List items;

    public ResultsListUpdate(AllBackupsFragment backupsFragment, M7.d_2 continuation) {
        super(2, continuation);
        J7.u_2 emptyList = J7.u_2.b;
        this.fragment = backupsFragment;
        this.items = emptyList;
    }

    /**
     * Each launch gets a fresh instance carrying only the fragment.
     */
    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new ResultsListUpdate(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultsListUpdate) create((C_2) obj, (M7.d_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I7.a_2.f(obj);
        BackupsBinding binding = (BackupsBinding) this.fragment.getBinding();
        List list = this.items;
        // Visibility 0 is VISIBLE and 8 is GONE. Exactly one of the empty view and the list is
        // shown.
        if (list.isEmpty()) {
            binding.emptyView.setVisibility(0);
            binding.recyclerView.setVisibility(8);
        } else {
            binding.emptyView.setVisibility(8);
            binding.recyclerView.setVisibility(0);
        }
        // The adapter is reattached and fed on every run. The pull-to-refresh indicator is then
        // cleared, including when the result is empty.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter((ContactAdapter) this.fragment.adapter.getValue());
        this.fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ((ContactAdapter) this.fragment.adapter.getValue()).updateData(list, "", false, true);
        ((BackupsBinding) this.fragment.getBinding()).swipeRefresh.setRefreshing(false);
        return y_2.a;
    }
}
