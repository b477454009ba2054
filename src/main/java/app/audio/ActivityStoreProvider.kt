/*
 * Returns one of the hosting activity's view model store, default creation extras or default
 * provider factory, cast unchecked to T, so view models can be scoped to the activity rather than
 * the fragment.
 */
package app.audio

import androidx.fragment.app.Fragment

/** Supplies the hosting activity's view model store, creation extras or factory, chosen by [kind]. */
class ActivityStoreProvider<T>(
    val kind: Int,
    val activity: Fragment,
) : () -> T {
    /**
     * The cast to T is not checked at runtime here, so a caller expecting the wrong type fails
     * only where the result is used; requireActivity throws if the fragment is not attached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Kinds cycle store, extras, factory in groups of three (0, 3, 6, 9 give the store), and
        // every kind above 10 gives the factory.
        0 -> activity.requireActivity().viewModelStore
        1 -> activity.requireActivity().defaultViewModelCreationExtras
        2 -> activity.requireActivity().defaultViewModelProviderFactory
        3 -> activity.requireActivity().viewModelStore
        4 -> activity.requireActivity().defaultViewModelCreationExtras
        5 -> activity.requireActivity().defaultViewModelProviderFactory
        6 -> activity.requireActivity().viewModelStore
        7 -> activity.requireActivity().defaultViewModelCreationExtras
        8 -> activity.requireActivity().defaultViewModelProviderFactory
        9 -> activity.requireActivity().viewModelStore
        10 -> activity.requireActivity().defaultViewModelCreationExtras
        else -> activity.requireActivity().defaultViewModelProviderFactory
    } as T
}
