package app.fragments;

import I7.y_2;

import app.picker.ContactAdapter;
import app.ui.ContactsBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h8.C_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One-shot coroutine body that shows a filtered contact list, its empty view and its count label.
 */
public final class FilteredListUpdate extends O7.i implements W7.p_2 {
    public final boolean collapsed;
    public final AllContactsFragment fragment;
    public final List items;
    public final String query;

    public FilteredListUpdate(AllContactsFragment contactsFragment, ArrayList arrayList, String str, boolean z, M7.d_2 continuation) {
        super(2, continuation);
        this.fragment = contactsFragment;
        this.items = arrayList;
        this.query = str;
        this.collapsed = z;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        // items is cast back to ArrayList. The constructor only accepts an ArrayList, so the cast
        // holds.
        return new FilteredListUpdate(this.fragment, (ArrayList) this.items, this.query, this.collapsed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilteredListUpdate) create((C_2) obj, (M7.d_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I7.a_2.f(obj);
        ContactsBinding binding = (ContactsBinding) this.fragment.getBinding();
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
        // The adapter is rebound on every update and receives the query and collapsed flag.
        // Afterwards the refresh indicator is stopped.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter((ContactAdapter) this.fragment.adapter.getValue());
        this.fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ((ContactAdapter) this.fragment.adapter.getValue()).updateData(list, this.query, this.collapsed, false);
        ((ContactsBinding) this.fragment.getBinding()).swipeRefresh.setRefreshing(false);
        // Sizes 0 and 1 use the first string and larger sizes the second. For example, "0 " or "1
        // " followed by the first string, and "5 " followed by the second.
        binding.header.countText.setText(list.size() <= 1 ? list.size() + " " + this.fragment.requireContext().getString(2131886176) : list.size() + " " + this.fragment.requireContext().getString(2131886178));
        return y_2.a;
    }
}
