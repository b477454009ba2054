/*
 * Gives the recovered videos tab its own binding type over the same fragment_media_list views.
 * inflate lets DocumentBinding do the lookup, and the private constructor copies its five view
 * references.
 */
package app.ui;

import android.view.LayoutInflater;

/**
 * Views of fragment_media_list as the recovered videos tab uses it: the same views as DocumentBinding.
 */
public final class RecoveryBinding extends DocumentBinding
{
    private RecoveryBinding(DocumentBinding views)
    {
        super(views.root, views.middleContainer,
            views.refreshLayout, views.recyclerView, views.emptyView);
    }

    public static RecoveryBinding inflate(LayoutInflater inflater)
    {
        return new RecoveryBinding(DocumentBinding.inflate(inflater));
    }
}
