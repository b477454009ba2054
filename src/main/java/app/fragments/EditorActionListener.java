/*
 * Handles the keyboard action key of a search field for two screens, chosen by type. A type of 0
 * reads the text from an ItemBinding and reloads an AllContactsFragment. Any other value reads a
 * SettingsBinding and reloads a DetailActivity. The binding and host given to the constructor must
 * match the type, because both are cast without checks and a mismatch throws ClassCastException.
 * The query is stored on the host before its load method runs, so the host always holds the latest
 * text.
 */
package app.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.tallelio.melbenex.screen.detail.DetailActivity;

import app.ui.ItemBinding;
import app.ui.SettingsBinding;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final androidx.viewbinding.ViewBinding viewBinding;
    public final Object searchHost;

    public EditorActionListener(int type, androidx.viewbinding.ViewBinding viewBinding, Object searchHost) {
        this.type = type;
        this.viewBinding = viewBinding;
        this.searchHost = searchHost;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch (type) {
            case 0:
                // IME actions go, search and done
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    String obj = ((EditText) ((ItemBinding) viewBinding).searchInput).getText().toString();
                    AllContactsFragment fragment = (AllContactsFragment) searchHost;
                    fragment.searchText = obj;
                    fragment.loadContacts(obj, fragment.getFilterActive());
                }
                // True is returned for every action id, including ones ignored above, so the key
                // event always counts as handled.
                return true;
            default:
                {
                    if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        String obj = ((EditText) ((SettingsBinding) viewBinding).searchInput).getText().toString();
                        DetailActivity detailActivity = (DetailActivity) searchHost;
                        detailActivity.searchText = obj;
                        detailActivity.loadFiles(obj);
                    }
                    return true;
                }
        }
    }
}
