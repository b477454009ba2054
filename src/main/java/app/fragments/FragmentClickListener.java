/*
 * Dispatches clicks from a ContactsFragment by type. A type of 0 finishes the hosting activity, 1
 * opens a ContactDeletedFragment, and any other value opens a ManagementFragment through the
 * fragment's openFragment.
 */
package app.fragments;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ContactsFragment fragment;

    public FragmentClickListener(ContactsFragment contactsFragment, int type) {
        this.type = type;
        this.fragment = contactsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.requireActivity().finish();
                return;
            case 1:
                {
                    // A new fragment instance is created on every click, so no fragment object is
                    // reused between openings.
                    ContactDeletedFragment deletedFragment = new ContactDeletedFragment();
                    fragment.openFragment(deletedFragment);
                    return;
                }
            default:
                {
                    ManagementFragment managementFragment = new ManagementFragment();
                    fragment.openFragment(managementFragment);
                    return;
                }
        }
    }
}
