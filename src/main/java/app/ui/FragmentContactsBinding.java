/*
 * Holds the contacts start page's views: a back button, two clickable sections for deleted and all
 * contacts, and a banner frame. The constructor only stores what it is given, so each field is
 * non-null only if its argument was, and getRoot returns root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_contacts (contacts start page). Built by app.fragments.ContactsBindingInflater.
 */
public final class FragmentContactsBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ConstraintLayout clDeletedContacts;
    public final ConstraintLayout clAllContacts;
    public final FrameLayout frBanner;

    public FragmentContactsBinding(
        ConstraintLayout root,
        ImageView btnBack,
        ConstraintLayout clDeletedContacts,
        ConstraintLayout clAllContacts,
        FrameLayout frBanner)
    {
        this.root = root;
        this.btnBack = btnBack;
        this.clDeletedContacts = clDeletedContacts;
        this.clAllContacts = clAllContacts;
        this.frBanner = frBanner;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
