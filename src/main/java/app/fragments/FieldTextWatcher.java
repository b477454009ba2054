/*
 * Reruns the search after each edit of a search field, with type chosen as in the editor listener.
 * A type of 0 drives an AllContactsFragment through an ItemBinding, and any other value drives a
 * DetailActivity through a SettingsBinding. Only afterTextChanged acts; the other two callbacks
 * are empty.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tallelio.melbenex.screen.detail.DetailActivity;

import app.ui.ItemBinding;
import app.ui.SettingsBinding;

public final class FieldTextWatcher implements TextWatcher {
    public final int type;
    public final Object searchHost;
    public final androidx.viewbinding.ViewBinding viewBinding;

    public FieldTextWatcher(int type, androidx.viewbinding.ViewBinding viewBinding, Object searchHost) {
        this.type = type;
        this.searchHost = searchHost;
        this.viewBinding = viewBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
                {
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // throwing.
                    String obj = String.valueOf(editable);
                    AllContactsFragment fragment = (AllContactsFragment) searchHost;
                    fragment.searchText = obj;
                    ((ItemBinding) viewBinding).clearButton.setVisibility(View.VISIBLE);
                    // The load reads back the field stored just above. The clear button is shown
                    // after every change, whatever the new text is, even when it is empty.
                    fragment.loadContacts(fragment.searchText, fragment.getFilterActive());
                    return;
                }
            default:
                {
                    String obj = String.valueOf(editable);
                    DetailActivity activity = (DetailActivity) searchHost;
                    activity.searchText = obj;
                    ((SettingsBinding) viewBinding).clearButton.setVisibility(View.VISIBLE);
                    activity.loadFiles(activity.searchText);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
