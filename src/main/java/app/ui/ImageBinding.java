/*
 * Gives the photos tab its own binding type by inflating the shared list layout through
 * DocumentBinding and copying its five views into the subclass.
 */
package app.ui;

import android.view.LayoutInflater;

/**
 * Views of fragment_media_list as the recovered photos tab uses it: the same views as DocumentBinding.
 */
public final class ImageBinding extends DocumentBinding
{
    private ImageBinding(DocumentBinding views)
    {
        super(views.root, views.middleContainer,
            views.refreshLayout, views.recyclerView, views.emptyView);
    }

    public static ImageBinding inflate(LayoutInflater inflater)
    {
        return new ImageBinding(DocumentBinding.inflate(inflater));
    }
}
