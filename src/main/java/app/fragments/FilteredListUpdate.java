/*
 * Coroutine body that shows a finished contact list in an AllContactsFragment. It toggles the
 * empty view, rebinds the recycler view, and passes the items, query and filter flag to the
 * adapter. It then stops the pull-to-refresh indicator and writes the item count into the header.
 * create copies the captured fields into a fresh instance for a new continuation. invoke builds
 * that instance and runs invokeSuspend at once, which finishes without suspending.
 */
package app.fragments;

import android.view.View;

import kotlin.Unit;

import app.ui.FragmentAllContactsBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FilteredListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean filterOn;
    public final AllContactsFragment fragment;
    public final List items;
    public final String query;

    public FilteredListUpdate(AllContactsFragment contactsFragment, ArrayList items, String query, boolean filterOn, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = contactsFragment;
        this.items = items;
        this.query = query;
        this.filterOn = filterOn;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The cast back to ArrayList holds because the constructor only accepts an ArrayList.
        return new FilteredListUpdate(this.fragment, (ArrayList) this.items, this.query, this.filterOn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilteredListUpdate) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentAllContactsBinding binding = this.fragment.getBinding();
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
        // The adapter is rebound on every update and receives the query and filterOn flag.
        // Afterwards the refresh indicator is stopped.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.fragment.adapter.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
        this.fragment.adapter.getValue().updateData(list, this.query, this.filterOn, false);
        this.fragment.getBinding().userRefresh.setRefreshing(false);
        // The count text uses one string resource for zero or one item and another for larger
        // counts; with 3 items it reads "3 " followed by the second string.
        binding.vhHeader.countText.setText(list.size() <= 1 ? list.size() + " " + this.fragment.requireContext().getString(2131886176) : list.size() + " " + this.fragment.requireContext().getString(2131886178));
        return Unit.INSTANCE;
    }
}
