/*
 * Holds the language screen's views: a done text, a back image, the language list, a
 * pull-to-refresh container and the included card's own binding. The constructor stores what it
 * receives without any lookup.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_language; adTitle is the included card showing the current language. Built by
 * app.settingscreen.LanguageBindingInflater.
 */
public final class LanguageBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView done;
    public final ImageView back;
    public final RecyclerView listLanguage;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * A nested binding rather than a view, so the card's children are reached through adTitle's
     * own fields.
     */
    public final CardBinding adTitle;

    public LanguageBinding(
        ConstraintLayout root,
        TextView done,
        ImageView back,
        RecyclerView listLanguage,
        SwipeRefreshLayout swipeRefresh,
        CardBinding adTitle)
    {
        this.root = root;
        this.done = done;
        this.back = back;
        this.listLanguage = listLanguage;
        this.swipeRefresh = swipeRefresh;
        this.adTitle = adTitle;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
