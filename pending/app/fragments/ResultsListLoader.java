package app.fragments;

import I7.y_2;

import app.picker.ContactAdapter;
import app.ui.DeletedContactsBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h8.C_2;

/**
 * Coroutine body that binds the fragment's current contacts to the deleted-contacts list.
 */
public final class ResultsListLoader extends O7.i implements W7.p_2 {
    public final ContactDeletedFragment fragment;

    public ResultsListLoader(ContactDeletedFragment contactDeletedFragment, M7.d_2 continuation) {
        super(2, continuation);
        this.fragment = contactDeletedFragment;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new ResultsListLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultsListLoader) create((C_2) obj, (M7.d_2) obj2)).invokeSuspend(y_2.a);
    }

    /**
     * Reads fragment.contacts when this runs, not when the coroutine is created. It reattaches the
     * adapter and then stops the refresh indicator.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        I7.a_2.f(obj);
        RecyclerView recyclerView = ((DeletedContactsBinding) this.fragment.getBinding()).recyclerView;
        recyclerView.setAdapter((ContactAdapter) this.fragment.adapter.getValue());
        this.fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ((ContactAdapter) this.fragment.adapter.getValue()).updateData(this.fragment.contacts, "", false, false);
        ((DeletedContactsBinding) this.fragment.getBinding()).swipeRefresh.setRefreshing(false);
        return y_2.a;
    }
}
